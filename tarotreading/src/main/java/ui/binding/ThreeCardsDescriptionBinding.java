/*
 * Holds eleven view references in final fields, each set once by the constructor; the class has no
 * behaviour of its own.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Content of the three-cards description screen: the asked question and, for the past, present
 * and future cards, the image, name and description, with the banner container.
 */
public final class ThreeCardsDescriptionBinding {
    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final TextView askedQuestion;

    @NonNull
    public final ImageView pastCard, presentCard, futureCard;

    @NonNull
    public final TextView pastName, presentName, futureName;

    @NonNull
    public final TextView pastDescription, presentDescription, futureDescription;

    /**
     * Unlike the other bindings, parameters are grouped by kind rather than sorted by name: the
     * three images in past, present, future order, then the three names, then the three
     * descriptions. All six name and description views are TextViews, so mixing up their order
     * still compiles.
     */
    public ThreeCardsDescriptionBinding(@NonNull LinearLayout bannerContainer, @NonNull TextView askedQuestion,
            @NonNull ImageView pastCard, @NonNull ImageView presentCard, @NonNull ImageView futureCard,
            @NonNull TextView pastName, @NonNull TextView presentName, @NonNull TextView futureName,
            @NonNull TextView pastDescription, @NonNull TextView presentDescription,
            @NonNull TextView futureDescription) {
        this.bannerContainer = bannerContainer;
        this.askedQuestion = askedQuestion;
        this.pastCard = pastCard;
        this.presentCard = presentCard;
        this.futureCard = futureCard;
        this.pastName = pastName;
        this.presentName = presentName;
        this.futureName = futureName;
        this.pastDescription = pastDescription;
        this.presentDescription = presentDescription;
        this.futureDescription = futureDescription;
    }
}
