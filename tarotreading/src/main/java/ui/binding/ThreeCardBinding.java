/*
 * Collects the views of a three-card spread screen so callers can reach the banner container and
 * each card's back image, front image and name without repeated lookups. bind is the only way to
 * build one from a view tree: it searches under the given view with ViewFinder.findChildViewById,
 * one nested lookup at a time, and passes the kept views to the constructor. Each lookup runs only
 * after the previous one succeeded, and id is reassigned just before each lookup, so a failure
 * reports the first absent view in bind's order. The fields are final and set once in the
 * constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evnozo.TarotReading.R;

import views.ViewFinder;

/**
 * Views for a past, present and future card spread; each card keeps back image, front image and
 * name.
 */
public final class ThreeCardBinding {
    /**
     * Bound from banner_container, the first lookup in bind; if it is absent, no other view is
     * searched and the error names banner_container.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Only the image under future_card_back_image is kept; the enclosing future_card_back frame is
     * checked in bind but not stored. The past and present cards follow the same pattern.
     */
    @NonNull
    public final ImageView futureCardBackImage;

    @NonNull
    public final ImageView futureCardFrontImage;

    @NonNull
    public final TextView futureCardName;

    @NonNull
    public final ImageView pastCardBackImage;

    @NonNull
    public final ImageView pastCardFrontImage;

    @NonNull
    public final TextView pastCardName;

    @NonNull
    public final ImageView presentCardBackImage;

    @NonNull
    public final ImageView presentCardFrontImage;

    @NonNull
    public final TextView presentCardName;

    /**
     * Parameters come in card order future, past, present, each as back image, front image, name.
     * Neighbouring parameters share a type (two ImageViews per card, and a TextView next to the
     * following card's ImageView only by position), so swapping a back and front image at a call
     * site still compiles and silently mixes up the views.
     */
    public ThreeCardBinding(@NonNull LinearLayout bannerContainer,
            @NonNull ImageView futureCardBackImage, @NonNull ImageView futureCardFrontImage,
            @NonNull TextView futureCardName, @NonNull ImageView pastCardBackImage,
            @NonNull ImageView pastCardFrontImage, @NonNull TextView pastCardName,
            @NonNull ImageView presentCardBackImage, @NonNull ImageView presentCardFrontImage,
            @NonNull TextView presentCardName) {
        // The fields hold the references passed in, with no null check here; the non-null
        // guarantee comes from bind, which returns only after every lookup succeeded.
        this.bannerContainer = bannerContainer;
        this.futureCardBackImage = futureCardBackImage;
        this.futureCardFrontImage = futureCardFrontImage;
        this.futureCardName = futureCardName;
        this.pastCardBackImage = pastCardBackImage;
        this.pastCardFrontImage = pastCardFrontImage;
        this.pastCardName = pastCardName;
        this.presentCardBackImage = presentCardBackImage;
        this.presentCardFrontImage = presentCardFrontImage;
        this.presentCardName = presentCardName;
    }

    /**
     * Looks up every required child under view in a fixed order; any missing one throws with its
     * resource name. Views that are checked but not stored still must exist.
     */
    @NonNull
    public static ThreeCardBinding bind(@NonNull View view) {
        // Setting id before each lookup is what lets the single exception at the end name the
        // right view; a new lookup added without its own id assignment would be reported under the
        // previous view's name.
        int id = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.banner_container);
        if (bannerContainer != null) {
            id = R.id.cards_description;
            // The cast also checks the view's class: a view with this ID that is not a Button
            // throws ClassCastException instead of the missing-view NullPointerException.
            Button cardsDescription = (Button) ViewFinder.findChildViewById(view, R.id.cards_description);
            if (cardsDescription != null) {
                id = R.id.current_and_future;
                // current_and_future is searched before any card view, so if it and a card view
                // are both absent, the error names current_and_future.
                LinearLayout currentAndFuture = (LinearLayout) ViewFinder.findChildViewById(view, R.id.current_and_future);
                if (currentAndFuture != null) {
                    id = R.id.future_card_back;
                    // The card views are searched future first, then past, then present. For
                    // example, with both future_card_back and past_card_back absent, the message
                    // names future_card_back because the past lookups are never reached.
                    FrameLayout futureCardBack = (FrameLayout) ViewFinder.findChildViewById(view, R.id.future_card_back);
                    if (futureCardBack != null) {
                        id = R.id.future_card_back_image;
                        // ImageView and FrameLayout casts are not interchangeable here: a back
                        // frame ID that resolves to an ImageView, or the reverse, fails with
                        // ClassCastException.
                        ImageView futureCardBackImage = (ImageView) ViewFinder.findChildViewById(view, R.id.future_card_back_image);
                        if (futureCardBackImage != null) {
                            id = R.id.future_card_front;
                            FrameLayout futureCardFront = (FrameLayout) ViewFinder.findChildViewById(view, R.id.future_card_front);
                            if (futureCardFront != null) {
                                id = R.id.future_card_front_image;
                                ImageView futureCardFrontImage = (ImageView) ViewFinder.findChildViewById(view, R.id.future_card_front_image);
                                if (futureCardFrontImage != null) {
                                    // The name views use camel-case IDs unlike the other
                                    // snake-case ones, so renaming either style must match the
                                    // layout file.
                                    id = R.id.futureCardName;
                                    TextView futureCardName = (TextView) ViewFinder.findChildViewById(view, R.id.futureCardName);
                                    if (futureCardName != null) {
                                        id = R.id.past_card_back;
                                        FrameLayout pastCardBack = (FrameLayout) ViewFinder.findChildViewById(view, R.id.past_card_back);
                                        if (pastCardBack != null) {
                                            id = R.id.past_card_back_image;
                                            ImageView pastCardBackImage = (ImageView) ViewFinder.findChildViewById(view, R.id.past_card_back_image);
                                            if (pastCardBackImage != null) {
                                                id = R.id.past_card_front;
                                                FrameLayout pastCardFront = (FrameLayout) ViewFinder.findChildViewById(view, R.id.past_card_front);
                                                if (pastCardFront != null) {
                                                    id = R.id.past_card_front_image;
                                                    ImageView pastCardFrontImage = (ImageView) ViewFinder.findChildViewById(view, R.id.past_card_front_image);
                                                    if (pastCardFrontImage != null) {
                                                        id = R.id.past_card_layout;
                                                        // Only the past card has a layout container checked;
                                                        // the future and present cards have no matching
                                                        // lookup, so removing past_card_layout from the
                                                        // screen makes bind fail while the other two cards
                                                        // are unaffected.
                                                        RelativeLayout pastCardLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.past_card_layout);
                                                        if (pastCardLayout != null) {
                                                            id = R.id.pastCardName;
                                                            // If only this view is absent, every earlier lookup
                                                            // has already succeeded, and id left at
                                                            // R.id.pastCardName is what the final exception
                                                            // reports.
                                                            TextView pastCardName = (TextView) ViewFinder.findChildViewById(view, R.id.pastCardName);
                                                            if (pastCardName != null) {
                                                                id = R.id.present_card_back;
                                                                FrameLayout presentCardBack = (FrameLayout) ViewFinder.findChildViewById(view, R.id.present_card_back);
                                                                if (presentCardBack != null) {
                                                                    id = R.id.present_card_back_image;
                                                                    ImageView presentCardBackImage = (ImageView) ViewFinder.findChildViewById(view, R.id.present_card_back_image);
                                                                    if (presentCardBackImage != null) {
                                                                        id = R.id.present_card_front;
                                                                        FrameLayout presentCardFront = (FrameLayout) ViewFinder.findChildViewById(view, R.id.present_card_front);
                                                                        if (presentCardFront != null) {
                                                                            id = R.id.present_card_front_image;
                                                                            // The present card's front image is the last
                                                                            // ImageView found; its frame, present_card_front,
                                                                            // must be present before this lookup runs.
                                                                            ImageView presentCardFrontImage = (ImageView) ViewFinder.findChildViewById(view, R.id.present_card_front_image);
                                                                            if (presentCardFrontImage != null) {
                                                                                id = R.id.presentCardName;
                                                                                TextView presentCardName = (TextView) ViewFinder.findChildViewById(view, R.id.presentCardName);
                                                                                if (presentCardName != null) {
                                                                                    id = R.id.touch_card_open;
                                                                                    // touch_card_open is the final required child; it is
                                                                                    // looked up under the same view as every other
                                                                                    // child, so it must be a descendant of view, not a
                                                                                    // sibling outside it.
                                                                                    TextView touchCardOpen = (TextView) ViewFinder.findChildViewById(view, R.id.touch_card_open);
                                                                                    if (touchCardOpen != null) {
                                                                                        // The cast requires view to be a RelativeLayout; any
                                                                                        // other root type throws ClassCastException before a
                                                                                        // binding is built.
                                                                                        RelativeLayout layoutView = (RelativeLayout) view;
                                                                                        // Arguments are passed in the constructor's order,
                                                                                        // which matches the lookup order of the cards; the
                                                                                        // ten checked-only views, including the frames, the
                                                                                        // past layout and touch_card_open, are left out of
                                                                                        // the binding.
                                                                                        return new ThreeCardBinding(bannerContainer, futureCardBackImage, futureCardFrontImage, futureCardName, pastCardBackImage, pastCardFrontImage, pastCardName, presentCardBackImage, presentCardFrontImage, presentCardName);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID whose lookup returned null, for example R.id.pastCardName if only
        // that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
