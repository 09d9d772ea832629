/*
 * Holds seven view references in final fields, each set once by the constructor; the class has no
 * behaviour of its own.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The content views of the card description screen: banner, upright and reversed card. */
public final class ContentBinding {
    /**
     * The plain card fields and the reverse-prefixed ones form two parallel sets of title, image
     * and description.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final TextView cardDescription;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView reverseCardDescription;

    @NonNull
    public final ImageView reverseCardImage;

    @NonNull
    public final TextView reverseCardTitle;

    public ContentBinding(@NonNull LinearLayout bannerContainer, @NonNull TextView cardDescription,
            @NonNull ImageView cardImage, @NonNull TextView cardTitle,
            @NonNull TextView reverseCardDescription, @NonNull ImageView reverseCardImage,
            @NonNull TextView reverseCardTitle) {
        this.bannerContainer = bannerContainer;
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.reverseCardDescription = reverseCardDescription;
        this.reverseCardImage = reverseCardImage;
        this.reverseCardTitle = reverseCardTitle;
    }
}
