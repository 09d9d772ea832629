/*
 * Holds sixty-three final view references for a detail screen: a root LinearLayout, a header image
 * and title, then twelve numbered sections built from images, titles, bodies, headings, notes and
 * RelativeLayout containers. The constructor copies each parameter into the field of the same
 * name, in declaration order, and does nothing else. The sections differ in shape: the first four
 * carry a heading, section 3 has two notes, sections 5 to 12 carry one note each, and the groups
 * for sections 6 and 10 contain no RelativeLayout.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ReadingDetailBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * headerImage and headerTitle come before the first section and belong to no numbered group.
     */
    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView headerTitle;

    /**
     * Sections 1 and 2 share one order: layout, title, body, image, heading.
     */
    @NonNull
    public final RelativeLayout sectionLayout1;

    @NonNull
    public final TextView sectionTitle1;

    @NonNull
    public final TextView sectionBody1;

    @NonNull
    public final ImageView sectionImage1;

    @NonNull
    public final TextView sectionHeading1;

    @NonNull
    public final RelativeLayout sectionLayout2;

    @NonNull
    public final TextView sectionTitle2;

    @NonNull
    public final TextView sectionBody2;

    @NonNull
    public final ImageView sectionImage2;

    @NonNull
    public final TextView sectionHeading2;

    /**
     * Section 3 keeps that order and adds sectionNote3a and sectionNote3b, making it the only
     * section with two notes.
     */
    @NonNull
    public final RelativeLayout sectionLayout3;

    @NonNull
    public final TextView sectionTitle3;

    @NonNull
    public final TextView sectionBody3;

    @NonNull
    public final ImageView sectionImage3;

    @NonNull
    public final TextView sectionHeading3;

    /**
     * Both notes are required non-null parameters, so a caller cannot leave either one out.
     */
    @NonNull
    public final TextView sectionNote3a;

    @NonNull
    public final TextView sectionNote3b;

    /**
     * From section 4 on, the image comes first in each group and the RelativeLayout moves inside
     * it: for section 4 it follows the heading, for section 5 it follows the title.
     */
    @NonNull
    public final ImageView sectionImage4;

    @NonNull
    public final TextView sectionHeading4;

    @NonNull
    public final RelativeLayout sectionLayout4;

    @NonNull
    public final TextView sectionTitle4;

    @NonNull
    public final TextView sectionBody4;

    @NonNull
    public final ImageView sectionImage5;

    @NonNull
    public final TextView sectionTitle5;

    @NonNull
    public final RelativeLayout sectionLayout5;

    @NonNull
    public final TextView sectionBody5;

    @NonNull
    public final TextView sectionNote5a;

    /**
     * The section 6 group has only image, title, body and note, with no RelativeLayout.
     */
    @NonNull
    public final ImageView sectionImage6;

    @NonNull
    public final TextView sectionTitle6;

    @NonNull
    public final TextView sectionBody6;

    @NonNull
    public final TextView sectionNote6a;

    /**
     * In the seventh group names and types cross: sectionLayout6 is a TextView and sectionTitle7 a
     * RelativeLayout, so callers must pass a text view for sectionLayout6 and a container for
     * sectionTitle7.
     */
    @NonNull
    public final ImageView sectionImage7;

    @NonNull
    public final TextView sectionLayout6;

    @NonNull
    public final RelativeLayout sectionTitle7;

    @NonNull
    public final TextView sectionBody7;

    @NonNull
    public final TextView sectionNote7a;

    @NonNull
    public final ImageView sectionImage8;

    @NonNull
    public final TextView sectionTitle8;

    /**
     * From here the layout numbers trail the section numbers by one: sectionLayout7 sits with
     * section 8, sectionLayout8 with section 9, sectionLayout9 with section 11 and sectionLayout10
     * with section 12.
     */
    @NonNull
    public final RelativeLayout sectionLayout7;

    @NonNull
    public final TextView sectionBody8;

    @NonNull
    public final TextView sectionNote8a;

    @NonNull
    public final ImageView sectionImage9;

    @NonNull
    public final TextView sectionTitle9;

    @NonNull
    public final RelativeLayout sectionLayout8;

    @NonNull
    public final TextView sectionBody9;

    @NonNull
    public final TextView sectionNote9a;

    /**
     * The section 10 group, like section 6, has no RelativeLayout.
     */
    @NonNull
    public final ImageView sectionImage10;

    @NonNull
    public final TextView sectionTitle10;

    @NonNull
    public final TextView sectionBody10;

    @NonNull
    public final TextView sectionNote10a;

    @NonNull
    public final ImageView sectionImage11;

    @NonNull
    public final TextView sectionTitle11;

    @NonNull
    public final RelativeLayout sectionLayout9;

    @NonNull
    public final TextView sectionBody11;

    @NonNull
    public final TextView sectionNote11a;

    @NonNull
    public final ImageView sectionImage12;

    @NonNull
    public final TextView sectionTitle12;

    @NonNull
    public final RelativeLayout sectionLayout10;

    @NonNull
    public final TextView sectionBody12;

    @NonNull
    public final TextView sectionNote12a;

    /**
     * Takes all sixty-three views in field declaration order and stores each in the field of the
     * same name without checks. Many neighbouring parameters share a type, such as sectionTitle1
     * and sectionBody1, both TextView, so swapped arguments still compile and only show as content
     * in the wrong view.
     */
    public ReadingDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView headerImage,
            @NonNull TextView headerTitle, @NonNull RelativeLayout sectionLayout1,
            @NonNull TextView sectionTitle1, @NonNull TextView sectionBody1,
            @NonNull ImageView sectionImage1, @NonNull TextView sectionHeading1,
            @NonNull RelativeLayout sectionLayout2, @NonNull TextView sectionTitle2,
            @NonNull TextView sectionBody2, @NonNull ImageView sectionImage2,
            @NonNull TextView sectionHeading2, @NonNull RelativeLayout sectionLayout3,
            @NonNull TextView sectionTitle3, @NonNull TextView sectionBody3,
            @NonNull ImageView sectionImage3, @NonNull TextView sectionHeading3,
            @NonNull TextView sectionNote3a, @NonNull TextView sectionNote3b,
            @NonNull ImageView sectionImage4, @NonNull TextView sectionHeading4,
            @NonNull RelativeLayout sectionLayout4, @NonNull TextView sectionTitle4,
            @NonNull TextView sectionBody4, @NonNull ImageView sectionImage5,
            @NonNull TextView sectionTitle5, @NonNull RelativeLayout sectionLayout5,
            @NonNull TextView sectionBody5, @NonNull TextView sectionNote5a,
            @NonNull ImageView sectionImage6, @NonNull TextView sectionTitle6,
            @NonNull TextView sectionBody6, @NonNull TextView sectionNote6a,
            @NonNull ImageView sectionImage7, @NonNull TextView sectionLayout6,
            @NonNull RelativeLayout sectionTitle7, @NonNull TextView sectionBody7,
            @NonNull TextView sectionNote7a, @NonNull ImageView sectionImage8,
            @NonNull TextView sectionTitle8, @NonNull RelativeLayout sectionLayout7,
            @NonNull TextView sectionBody8, @NonNull TextView sectionNote8a,
            @NonNull ImageView sectionImage9, @NonNull TextView sectionTitle9,
            @NonNull RelativeLayout sectionLayout8, @NonNull TextView sectionBody9,
            @NonNull TextView sectionNote9a, @NonNull ImageView sectionImage10,
            @NonNull TextView sectionTitle10, @NonNull TextView sectionBody10,
            @NonNull TextView sectionNote10a, @NonNull ImageView sectionImage11,
            @NonNull TextView sectionTitle11, @NonNull RelativeLayout sectionLayout9,
            @NonNull TextView sectionBody11, @NonNull TextView sectionNote11a,
            @NonNull ImageView sectionImage12, @NonNull TextView sectionTitle12,
            @NonNull RelativeLayout sectionLayout10, @NonNull TextView sectionBody12,
            @NonNull TextView sectionNote12a) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.sectionLayout1 = sectionLayout1;
        this.sectionTitle1 = sectionTitle1;
        this.sectionBody1 = sectionBody1;
        this.sectionImage1 = sectionImage1;
        this.sectionHeading1 = sectionHeading1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionTitle2 = sectionTitle2;
        this.sectionBody2 = sectionBody2;
        this.sectionImage2 = sectionImage2;
        this.sectionHeading2 = sectionHeading2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionTitle3 = sectionTitle3;
        this.sectionBody3 = sectionBody3;
        this.sectionImage3 = sectionImage3;
        this.sectionHeading3 = sectionHeading3;
        this.sectionNote3a = sectionNote3a;
        this.sectionNote3b = sectionNote3b;
        this.sectionImage4 = sectionImage4;
        this.sectionHeading4 = sectionHeading4;
        this.sectionLayout4 = sectionLayout4;
        this.sectionTitle4 = sectionTitle4;
        this.sectionBody4 = sectionBody4;
        this.sectionImage5 = sectionImage5;
        this.sectionTitle5 = sectionTitle5;
        this.sectionLayout5 = sectionLayout5;
        this.sectionBody5 = sectionBody5;
        this.sectionNote5a = sectionNote5a;
        this.sectionImage6 = sectionImage6;
        this.sectionTitle6 = sectionTitle6;
        this.sectionBody6 = sectionBody6;
        this.sectionNote6a = sectionNote6a;
        this.sectionImage7 = sectionImage7;
        this.sectionLayout6 = sectionLayout6;
        this.sectionTitle7 = sectionTitle7;
        this.sectionBody7 = sectionBody7;
        this.sectionNote7a = sectionNote7a;
        this.sectionImage8 = sectionImage8;
        this.sectionTitle8 = sectionTitle8;
        this.sectionLayout7 = sectionLayout7;
        this.sectionBody8 = sectionBody8;
        this.sectionNote8a = sectionNote8a;
        this.sectionImage9 = sectionImage9;
        this.sectionTitle9 = sectionTitle9;
        this.sectionLayout8 = sectionLayout8;
        this.sectionBody9 = sectionBody9;
        this.sectionNote9a = sectionNote9a;
        this.sectionImage10 = sectionImage10;
        this.sectionTitle10 = sectionTitle10;
        this.sectionBody10 = sectionBody10;
        this.sectionNote10a = sectionNote10a;
        this.sectionImage11 = sectionImage11;
        this.sectionTitle11 = sectionTitle11;
        this.sectionLayout9 = sectionLayout9;
        this.sectionBody11 = sectionBody11;
        this.sectionNote11a = sectionNote11a;
        this.sectionImage12 = sectionImage12;
        this.sectionTitle12 = sectionTitle12;
        this.sectionLayout10 = sectionLayout10;
        this.sectionBody12 = sectionBody12;
        this.sectionNote12a = sectionNote12a;
    }
}
