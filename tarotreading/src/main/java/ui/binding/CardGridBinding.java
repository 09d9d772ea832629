/*
 * Holds twenty-one final view references for a card screen: one LinearLayout followed by ten
 * ImageView and RelativeLayout pairs, each set once by the constructor.
 * ReadingBinding.inflateCalticCross fills it from the Celtic Cross layout, passing
 * banner_container first and then, for each card, its image_back ImageView followed by its
 * image_front RelativeLayout.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class CardGridBinding {
    /**
     * Receives banner_container in the Celtic Cross factory, so it is the only LinearLayout in the
     * binding.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final ImageView bodyImage;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout extraLayout1;

    @NonNull
    public final ImageView extraImage1;

    @NonNull
    public final RelativeLayout extraLayout2;

    @NonNull
    public final ImageView extraImage2;

    @NonNull
    public final RelativeLayout extraLayout3;

    @NonNull
    public final ImageView extraImage3;

    @NonNull
    public final RelativeLayout extraLayout4;

    @NonNull
    public final ImageView extraImage4;

    @NonNull
    public final RelativeLayout extraLayout5;

    /**
     * After the first argument the types alternate ImageView then RelativeLayout, and the Celtic
     * Cross factory passes its cards in the alphabetical order of their spelled-out ids (eight,
     * fifth, first, forth, ninth, second, seventh, sixth, tenth, third). Each card therefore lands
     * in an image field plus the next layout field: headerImage gets eight_image_back and
     * bodyLayout eight_image_front, bodyImage gets fifth_image_back, and so on until extraImage4
     * and extraLayout5 hold third_image_back and third_image_front.
     */
    public CardGridBinding(@NonNull LinearLayout headerLayout, @NonNull ImageView headerImage,
            @NonNull RelativeLayout bodyLayout, @NonNull ImageView bodyImage,
            @NonNull RelativeLayout footerLayout, @NonNull ImageView footerImage,
            @NonNull RelativeLayout leftLayout, @NonNull ImageView leftImage,
            @NonNull RelativeLayout centerLayout, @NonNull ImageView centerImage,
            @NonNull RelativeLayout rightLayout, @NonNull ImageView rightImage,
            @NonNull RelativeLayout extraLayout1, @NonNull ImageView extraImage1,
            @NonNull RelativeLayout extraLayout2, @NonNull ImageView extraImage2,
            @NonNull RelativeLayout extraLayout3, @NonNull ImageView extraImage3,
            @NonNull RelativeLayout extraLayout4, @NonNull ImageView extraImage4,
            @NonNull RelativeLayout extraLayout5) {
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.bodyLayout = bodyLayout;
        this.bodyImage = bodyImage;
        this.footerLayout = footerLayout;
        this.footerImage = footerImage;
        this.leftLayout = leftLayout;
        this.leftImage = leftImage;
        this.centerLayout = centerLayout;
        this.centerImage = centerImage;
        this.rightLayout = rightLayout;
        this.rightImage = rightImage;
        this.extraLayout1 = extraLayout1;
        this.extraImage1 = extraImage1;
        this.extraLayout2 = extraLayout2;
        this.extraImage2 = extraImage2;
        this.extraLayout3 = extraLayout3;
        this.extraImage3 = extraImage3;
        this.extraLayout4 = extraLayout4;
        this.extraImage4 = extraImage4;
        this.extraLayout5 = extraLayout5;
    }
}
