/*
 * Holds the views of a spread screen: a root LinearLayout, an icon image, sixteen slot
 * RelativeLayouts, seven slot images, a footer, an overlay view and a decor container. Three
 * constructors fill the same twenty-eight final fields from argument lists in different orders and
 * with different types for the overlay and decor views. overlayView is typed View and
 * decorContainer ViewGroup so that every constructor's argument fits. Code reading them must not
 * assume the widget type of any one constructor, and decorContainer can be null only through the
 * first.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReadingLayoutBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * Layouts are numbered 1 to 16 and images 1 to 7 independently; fields are declared in the
     * first constructor's order, and the other constructors interleave the same fields
     * differently.
     */
    @NonNull
    public final RelativeLayout slot1Layout;

    @NonNull
    public final RelativeLayout slot2Layout;

    @NonNull
    public final ImageView slot1Image;

    @NonNull
    public final RelativeLayout slot3Layout;

    @NonNull
    public final RelativeLayout slot4Layout;

    @NonNull
    public final RelativeLayout slot5Layout;

    @NonNull
    public final ImageView slot2Image;

    @NonNull
    public final RelativeLayout slot6Layout;

    @NonNull
    public final ImageView slot3Image;

    @NonNull
    public final RelativeLayout slot7Layout;

    @NonNull
    public final RelativeLayout slot8Layout;

    @NonNull
    public final ImageView slot4Image;

    @NonNull
    public final RelativeLayout slot9Layout;

    @NonNull
    public final RelativeLayout slot10Layout;

    @NonNull
    public final RelativeLayout slot11Layout;

    @NonNull
    public final ImageView slot5Image;

    @NonNull
    public final RelativeLayout slot12Layout;

    @NonNull
    public final ImageView slot6Image;

    @NonNull
    public final RelativeLayout slot13Layout;

    @NonNull
    public final RelativeLayout slot14Layout;

    @NonNull
    public final ImageView slot7Image;

    @NonNull
    public final RelativeLayout slot15Layout;

    @NonNull
    public final RelativeLayout slot16Layout;

    /**
     * Receives an ImageView from the first and third constructors and a LinearLayout from the
     * second.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Receives a possibly null RelativeLayout from the first constructor and a non-null
     * LinearLayout from the second and third, so readers must check for null.
     */
    @Nullable
    public final ViewGroup decorContainer;

    /**
     * Order: root, icon, then slot layouts and images interleaved, with overlay, footer and decor
     * container last. This is the only constructor that accepts a null decorContainer.
     */
    public ReadingLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull RelativeLayout slot1Layout, @NonNull RelativeLayout slot2Layout,
            @NonNull ImageView slot1Image, @NonNull RelativeLayout slot3Layout,
            @NonNull RelativeLayout slot4Layout, @NonNull RelativeLayout slot5Layout,
            @NonNull ImageView slot2Image, @NonNull RelativeLayout slot6Layout,
            @NonNull ImageView slot3Image, @NonNull RelativeLayout slot7Layout,
            @NonNull RelativeLayout slot8Layout, @NonNull ImageView slot4Image,
            @NonNull RelativeLayout slot9Layout, @NonNull RelativeLayout slot10Layout,
            @NonNull RelativeLayout slot11Layout, @NonNull ImageView slot5Image,
            @NonNull RelativeLayout slot12Layout, @NonNull ImageView slot6Image,
            @NonNull RelativeLayout slot13Layout, @NonNull RelativeLayout slot14Layout,
            @NonNull ImageView slot7Image, @NonNull RelativeLayout slot15Layout,
            @NonNull RelativeLayout slot16Layout, @NonNull ImageView overlayView,
            @NonNull RelativeLayout footerLayout, @Nullable RelativeLayout decorContainer) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.slot1Layout = slot1Layout;
        this.slot2Layout = slot2Layout;
        this.slot1Image = slot1Image;
        this.slot3Layout = slot3Layout;
        this.slot4Layout = slot4Layout;
        this.slot5Layout = slot5Layout;
        this.slot2Image = slot2Image;
        this.slot6Layout = slot6Layout;
        this.slot3Image = slot3Image;
        this.slot7Layout = slot7Layout;
        this.slot8Layout = slot8Layout;
        this.slot4Image = slot4Image;
        this.slot9Layout = slot9Layout;
        this.slot10Layout = slot10Layout;
        this.slot11Layout = slot11Layout;
        this.slot5Image = slot5Image;
        this.slot12Layout = slot12Layout;
        this.slot6Image = slot6Image;
        this.slot13Layout = slot13Layout;
        this.slot14Layout = slot14Layout;
        this.slot7Image = slot7Image;
        this.slot15Layout = slot15Layout;
        this.slot16Layout = slot16Layout;
        this.overlayView = overlayView;
        this.footerLayout = footerLayout;
        this.decorContainer = decorContainer;
    }

    /**
     * Java chooses among the overloads by argument types. Compared with the first constructor, the
     * 14th argument is a RelativeLayout (slot9Layout) instead of an ImageView (slot4Image),
     * decorContainer moves to 18th place as a LinearLayout, and overlayView closes the list as a
     * LinearLayout. For example, slot4Image is the 14th argument in the first and third
     * constructors but the 15th here.
     */
    public ReadingLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull RelativeLayout slot1Layout, @NonNull RelativeLayout slot2Layout,
            @NonNull ImageView slot1Image, @NonNull RelativeLayout slot3Layout,
            @NonNull RelativeLayout slot4Layout, @NonNull RelativeLayout slot5Layout,
            @NonNull ImageView slot2Image, @NonNull RelativeLayout slot6Layout,
            @NonNull ImageView slot3Image, @NonNull RelativeLayout slot7Layout,
            @NonNull RelativeLayout slot8Layout, @NonNull RelativeLayout slot9Layout,
            @NonNull ImageView slot4Image, @NonNull RelativeLayout slot10Layout,
            @NonNull RelativeLayout slot11Layout, @NonNull LinearLayout decorContainer,
            @NonNull ImageView slot5Image, @NonNull RelativeLayout slot12Layout,
            @NonNull RelativeLayout slot13Layout, @NonNull ImageView slot6Image,
            @NonNull RelativeLayout slot14Layout, @NonNull RelativeLayout slot15Layout,
            @NonNull ImageView slot7Image, @NonNull RelativeLayout slot16Layout,
            @NonNull RelativeLayout footerLayout, @NonNull LinearLayout overlayView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.slot1Layout = slot1Layout;
        this.slot2Layout = slot2Layout;
        this.slot1Image = slot1Image;
        this.slot3Layout = slot3Layout;
        this.slot4Layout = slot4Layout;
        this.slot5Layout = slot5Layout;
        this.slot2Image = slot2Image;
        this.slot6Layout = slot6Layout;
        this.slot3Image = slot3Image;
        this.slot7Layout = slot7Layout;
        this.slot8Layout = slot8Layout;
        this.slot9Layout = slot9Layout;
        this.slot4Image = slot4Image;
        this.slot10Layout = slot10Layout;
        this.slot11Layout = slot11Layout;
        this.decorContainer = decorContainer;
        this.slot5Image = slot5Image;
        this.slot12Layout = slot12Layout;
        this.slot13Layout = slot13Layout;
        this.slot6Image = slot6Image;
        this.slot14Layout = slot14Layout;
        this.slot15Layout = slot15Layout;
        this.slot7Image = slot7Image;
        this.slot16Layout = slot16Layout;
        this.footerLayout = footerLayout;
        this.overlayView = overlayView;
    }

    /**
     * Selected when the second argument is a LinearLayout, which here is decorContainer. Every
     * slot moves back one place, so slot1Layout is the 4th argument instead of the 3rd, and
     * overlayView is an ImageView placed before slot16Layout and footerLayout.
     */
    public ReadingLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout decorContainer,
            @NonNull ImageView iconImage, @NonNull RelativeLayout slot1Layout,
            @NonNull ImageView slot1Image, @NonNull RelativeLayout slot2Layout,
            @NonNull RelativeLayout slot3Layout, @NonNull RelativeLayout slot4Layout,
            @NonNull ImageView slot2Image, @NonNull RelativeLayout slot5Layout,
            @NonNull ImageView slot3Image, @NonNull RelativeLayout slot6Layout,
            @NonNull RelativeLayout slot7Layout, @NonNull ImageView slot4Image,
            @NonNull RelativeLayout slot8Layout, @NonNull RelativeLayout slot9Layout,
            @NonNull RelativeLayout slot10Layout, @NonNull ImageView slot5Image,
            @NonNull RelativeLayout slot11Layout, @NonNull ImageView slot6Image,
            @NonNull RelativeLayout slot12Layout, @NonNull RelativeLayout slot13Layout,
            @NonNull ImageView slot7Image, @NonNull RelativeLayout slot14Layout,
            @NonNull RelativeLayout slot15Layout, @NonNull ImageView overlayView,
            @NonNull RelativeLayout slot16Layout, @NonNull RelativeLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.decorContainer = decorContainer;
        this.iconImage = iconImage;
        this.slot1Layout = slot1Layout;
        this.slot1Image = slot1Image;
        this.slot2Layout = slot2Layout;
        this.slot3Layout = slot3Layout;
        this.slot4Layout = slot4Layout;
        this.slot2Image = slot2Image;
        this.slot5Layout = slot5Layout;
        this.slot3Image = slot3Image;
        this.slot6Layout = slot6Layout;
        this.slot7Layout = slot7Layout;
        this.slot4Image = slot4Image;
        this.slot8Layout = slot8Layout;
        this.slot9Layout = slot9Layout;
        this.slot10Layout = slot10Layout;
        this.slot5Image = slot5Image;
        this.slot11Layout = slot11Layout;
        this.slot6Image = slot6Image;
        this.slot12Layout = slot12Layout;
        this.slot13Layout = slot13Layout;
        this.slot7Image = slot7Image;
        this.slot14Layout = slot14Layout;
        this.slot15Layout = slot15Layout;
        this.overlayView = overlayView;
        this.slot16Layout = slot16Layout;
        this.footerLayout = footerLayout;
    }
}
