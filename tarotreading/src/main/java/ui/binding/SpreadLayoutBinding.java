/*
 * Holds a root LinearLayout and eight card slots, each an ImageView paired with a RelativeLayout,
 * all final and set once by the constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SpreadLayoutBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * In each slot the ImageView is declared and passed before its RelativeLayout, and slots are
     * numbered 1 to 8 with no gaps.
     */
    @NonNull
    public final ImageView slot1Image;

    @NonNull
    public final RelativeLayout slot1Layout;

    @NonNull
    public final ImageView slot2Image;

    @NonNull
    public final RelativeLayout slot2Layout;

    @NonNull
    public final ImageView slot3Image;

    @NonNull
    public final RelativeLayout slot3Layout;

    @NonNull
    public final ImageView slot4Image;

    @NonNull
    public final RelativeLayout slot4Layout;

    @NonNull
    public final ImageView slot5Image;

    @NonNull
    public final RelativeLayout slot5Layout;

    @NonNull
    public final ImageView slot6Image;

    @NonNull
    public final RelativeLayout slot6Layout;

    @NonNull
    public final ImageView slot7Image;

    @NonNull
    public final RelativeLayout slot7Layout;

    @NonNull
    public final ImageView slot8Image;

    @NonNull
    public final RelativeLayout slot8Layout;

    /**
     * Takes seventeen views: the root, then image and layout for slot 1 through slot 8,
     * alternating ImageView and RelativeLayout. Because the alternating types differ, passing one
     * slot's pair in swapped order fails to compile. Passing slot 2's pair where slot 1's belongs
     * does compile, so only the argument order ties a view to its slot number.
     */
    public SpreadLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView slot1Image,
            @NonNull RelativeLayout slot1Layout, @NonNull ImageView slot2Image,
            @NonNull RelativeLayout slot2Layout, @NonNull ImageView slot3Image,
            @NonNull RelativeLayout slot3Layout, @NonNull ImageView slot4Image,
            @NonNull RelativeLayout slot4Layout, @NonNull ImageView slot5Image,
            @NonNull RelativeLayout slot5Layout, @NonNull ImageView slot6Image,
            @NonNull RelativeLayout slot6Layout, @NonNull ImageView slot7Image,
            @NonNull RelativeLayout slot7Layout, @NonNull ImageView slot8Image,
            @NonNull RelativeLayout slot8Layout) {
        this.rootLayout = rootLayout;
        this.slot1Image = slot1Image;
        this.slot1Layout = slot1Layout;
        this.slot2Image = slot2Image;
        this.slot2Layout = slot2Layout;
        this.slot3Image = slot3Image;
        this.slot3Layout = slot3Layout;
        this.slot4Image = slot4Image;
        this.slot4Layout = slot4Layout;
        this.slot5Image = slot5Image;
        this.slot5Layout = slot5Layout;
        this.slot6Image = slot6Image;
        this.slot6Layout = slot6Layout;
        this.slot7Image = slot7Image;
        this.slot7Layout = slot7Layout;
        this.slot8Image = slot8Image;
        this.slot8Layout = slot8Layout;
    }
}
