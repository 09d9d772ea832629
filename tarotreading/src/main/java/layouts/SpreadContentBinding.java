/*
 * Gives typed, non-null access to the views of the three-card spread layout that screens use: the
 * banner container and, for each card position, an ImageView named back and a RelativeLayout named
 * front. Every field is final and set once from the constructor argument of the same name.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Content of the three-card spread screen: the banner container and each card's face image and cover.
 */
public final class SpreadContentBinding {
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * First card's ImageView; the second and third cards follow the same back and front pattern.
     */
    @NonNull
    public final ImageView firstImageBack;

    @NonNull
    public final RelativeLayout firstImageFront;

    @NonNull
    public final ImageView secondImageBack;

    @NonNull
    public final RelativeLayout secondImageFront;

    @NonNull
    public final ImageView thirdImageBack;

    @NonNull
    public final RelativeLayout thirdImageFront;

    public SpreadContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerContainer,
            @NonNull RelativeLayout main, @NonNull RelativeLayout firstImage,
            @NonNull ImageView firstImageBack, @NonNull RelativeLayout firstImageFront,
            @NonNull RelativeLayout secondClick, @NonNull ImageView secondImageBack,
            @NonNull RelativeLayout secondImageFront, @NonNull ImageView thirdImageBack,
            @NonNull RelativeLayout thirdImageClick, @NonNull RelativeLayout thirdImageFront) {
        this.bannerContainer = bannerContainer;
        this.firstImageBack = firstImageBack;
        this.firstImageFront = firstImageFront;
        this.secondImageBack = secondImageBack;
        this.secondImageFront = secondImageFront;
        this.thirdImageBack = thirdImageBack;
        this.thirdImageFront = thirdImageFront;
    }
}
