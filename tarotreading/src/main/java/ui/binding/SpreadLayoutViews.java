/*
 * Holds the banner container and twenty-six card views in final fields, each set once by the
 * constructor. For each of thirteen positions there is an ImageView named Back and a
 * RelativeLayout named Front. The class has no behaviour; callers reach each view through its
 * position-named field.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Content of the thirteen-card spread screen: the banner container and each card's face image and cover.
 */
public final class SpreadLayoutViews {
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Fields are ordered alphabetically by position name, not by card order. The eighth and
     * eleventh pairs therefore come before the first, and the twelfth pair comes last.
     */
    @NonNull
    public final ImageView eightImageBack;

    @NonNull
    public final RelativeLayout eightImageFront;

    @NonNull
    public final ImageView eleventhImageBack;

    @NonNull
    public final RelativeLayout eleventhImageFront;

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
    public final ImageView ninthImageBack;

    @NonNull
    public final RelativeLayout ninthImageFront;

    @NonNull
    public final ImageView secondImageBack;

    @NonNull
    public final RelativeLayout secondImageFront;

    @NonNull
    public final ImageView seventhImageBack;

    @NonNull
    public final RelativeLayout seventhImageFront;

    @NonNull
    public final ImageView sixthImageBack;

    @NonNull
    public final RelativeLayout sixthImageFront;

    @NonNull
    public final ImageView tenthImageBack;

    @NonNull
    public final RelativeLayout tenthImageFront;

    @NonNull
    public final ImageView thirdImageBack;

    @NonNull
    public final RelativeLayout thirdImageFront;

    /**
     * thirteenth sorts before twelfth alphabetically, so the thirteenth pair comes before the
     * twelfth here and in the constructor.
     */
    @NonNull
    public final ImageView thirteenthImageBack;

    @NonNull
    public final RelativeLayout thirteenthImageFront;

    @NonNull
    public final ImageView twelfthImageBack;

    @NonNull
    public final RelativeLayout twelfthImageFront;

    public SpreadLayoutViews(@NonNull LinearLayout bannerContainer, @NonNull ImageView eightImageBack,
            @NonNull RelativeLayout eightImageFront, @NonNull ImageView eleventhImageBack,
            @NonNull RelativeLayout eleventhImageFront, @NonNull ImageView fifthImageBack,
            @NonNull RelativeLayout fifthImageFront, @NonNull ImageView firstImageBack,
            @NonNull RelativeLayout firstImageFront, @NonNull ImageView forthImageBack,
            @NonNull RelativeLayout forthImageFront, @NonNull ImageView ninthImageBack,
            @NonNull RelativeLayout ninthImageFront, @NonNull ImageView secondImageBack,
            @NonNull RelativeLayout secondImageFront, @NonNull ImageView seventhImageBack,
            @NonNull RelativeLayout seventhImageFront, @NonNull ImageView sixthImageBack,
            @NonNull RelativeLayout sixthImageFront, @NonNull ImageView tenthImageBack,
            @NonNull RelativeLayout tenthImageFront, @NonNull ImageView thirdImageBack,
            @NonNull RelativeLayout thirdImageFront, @NonNull ImageView thirteenthImageBack,
            @NonNull RelativeLayout thirteenthImageFront, @NonNull ImageView twelfthImageBack,
            @NonNull RelativeLayout twelfthImageFront) {
        // Each argument is stored by reference, exactly as passed.
        this.bannerContainer = bannerContainer;
        this.eightImageBack = eightImageBack;
        this.eightImageFront = eightImageFront;
        this.eleventhImageBack = eleventhImageBack;
        this.eleventhImageFront = eleventhImageFront;
        this.fifthImageBack = fifthImageBack;
        this.fifthImageFront = fifthImageFront;
        this.firstImageBack = firstImageBack;
        this.firstImageFront = firstImageFront;
        this.forthImageBack = forthImageBack;
        this.forthImageFront = forthImageFront;
        this.ninthImageBack = ninthImageBack;
        this.ninthImageFront = ninthImageFront;
        this.secondImageBack = secondImageBack;
        this.secondImageFront = secondImageFront;
        this.seventhImageBack = seventhImageBack;
        this.seventhImageFront = seventhImageFront;
        this.sixthImageBack = sixthImageBack;
        this.sixthImageFront = sixthImageFront;
        this.tenthImageBack = tenthImageBack;
        this.tenthImageFront = tenthImageFront;
        this.thirdImageBack = thirdImageBack;
        this.thirdImageFront = thirdImageFront;
        this.thirteenthImageBack = thirteenthImageBack;
        this.thirteenthImageFront = thirteenthImageFront;
        this.twelfthImageBack = twelfthImageBack;
        this.twelfthImageFront = twelfthImageFront;
    }
}
