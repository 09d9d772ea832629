/*
 * Holds the banner container and twelve card views in final fields, each set once by the
 * constructor. Each of six positions has one ImageView named Back and one RelativeLayout named
 * Front; the class has no behaviour of its own.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Content of the six-card spread screen: the banner container and each card's face image and cover.
 */
public final class SpreadViews {
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Fields are ordered alphabetically by position name, so the fifth pair precedes the first and
     * the third pair comes last.
     */
    @NonNull
    public final ImageView fifthImageBack;

    @NonNull
    public final RelativeLayout fifthImageFront;

    @NonNull
    public final ImageView firstImageBack;

    @NonNull
    public final RelativeLayout firstImageFront;

    @NonNull
    public final ImageView forthImageBack;

    @NonNull
    public final RelativeLayout forthImageFront;

    @NonNull
    public final ImageView secondImageBack;

    @NonNull
    public final RelativeLayout secondImageFront;

    @NonNull
    public final ImageView sixthImageBack;

    @NonNull
    public final RelativeLayout sixthImageFront;

    @NonNull
    public final ImageView thirdImageBack;

    @NonNull
    public final RelativeLayout thirdImageFront;

    public SpreadViews(@NonNull LinearLayout bannerContainer, @NonNull ImageView fifthImageBack,
            @NonNull RelativeLayout fifthImageFront, @NonNull ImageView firstImageBack,
            @NonNull RelativeLayout firstImageFront, @NonNull ImageView forthImageBack,
            @NonNull RelativeLayout forthImageFront, @NonNull ImageView secondImageBack,
            @NonNull RelativeLayout secondImageFront, @NonNull ImageView sixthImageBack,
            @NonNull RelativeLayout sixthImageFront, @NonNull ImageView thirdImageBack,
            @NonNull RelativeLayout thirdImageFront) {
        // Each argument is stored by reference, exactly as passed.
        this.bannerContainer = bannerContainer;
        this.fifthImageBack = fifthImageBack;
        this.fifthImageFront = fifthImageFront;
        this.firstImageBack = firstImageBack;
        this.firstImageFront = firstImageFront;
        this.forthImageBack = forthImageBack;
        this.forthImageFront = forthImageFront;
        this.secondImageBack = secondImageBack;
        this.secondImageFront = secondImageFront;
        this.sixthImageBack = sixthImageBack;
        this.sixthImageFront = sixthImageFront;
        this.thirdImageBack = thirdImageBack;
        this.thirdImageFront = thirdImageFront;
    }
}
