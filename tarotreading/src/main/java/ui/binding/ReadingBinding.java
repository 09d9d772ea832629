/*
 * Inflates four reading screens and gathers their views into a ReadingBinding that carries the
 * root, a typed content binding, the toolbar and an int variant tag. Each public factory inflates
 * a layout without a parent, finds a required container (layout or main) in the root, then finds
 * the content views inside that container and the toolbar in the root. Card of the Day and Health
 * reading use nested null checks with a running id, while the three-cards description and Celtic
 * Cross screens use require. A missing view ends the call with a NullPointerException naming its
 * resource, so no binding is ever returned half built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evnozo.TarotReading.R;

import views.ViewFinder;

/**
 * Wraps an inflated screen whose root and toolbar are kept as Object; content has the type of the
 * screen's content binding (raw callers cast it).
 */
public final class ReadingBinding<C> {
    /**
     * Tag set by each factory: 1 for Card of the Day, 4 for Health reading, 24 for the three-cards
     * description and 27 for Celtic Cross. getRoot applies the same cast for every value.
     */
    public final int variant;

    @NonNull
    public final Object root;

    @NonNull
    public final C content;

    /**
     * Annotated nullable, but each factory here fills it: the single-card ones with a Toolbar, the
     * other two with the uncast view found under R.id.toolbar.
     */
    @Nullable
    public final Object toolbar;

    public ReadingBinding(@NonNull Object root, @NonNull C content, @Nullable Object toolbar,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * The switch has only a default branch, so root is cast to CoordinatorLayout whatever the
     * variant; each factory stores a CoordinatorLayout, and any other root type would raise
     * ClassCastException here.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        switch (this.variant) {
            default:
                return (CoordinatorLayout) root;
        }
    }

    @NonNull
    public static ReadingBinding<CardViewBinding> inflateCardOfTheDay(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned unattached,
        // and layout params that would come from a parent are not applied.
        View root = inflater.inflate(R.layout.activity_card_of_the_day_main, null, false);
        // id is kept only for the error message, which turns it into a resource name with
        // getResourceName.
        int id = R.id.layout;
        // The card views are then searched under this container, while the toolbar is searched
        // from root.
        View layout = ViewFinder.findChildViewById(root, R.id.layout);
        if (layout != null) {
            return bindCardOfTheDay(root, layout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    private static ReadingBinding<CardViewBinding> bindCardOfTheDay(@NonNull View root, @NonNull View layout) {
        int id = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(layout, R.id.banner_container);
        if (bannerContainer != null) {
            id = R.id.card_back;
            // card_back, card_detail, card_front, card_image and touch_card_open must also exist
            // for the bind to succeed, even though CardViewBinding keeps only banner_container,
            // card_back_image and card_name.
            FrameLayout cardBack = (FrameLayout) ViewFinder.findChildViewById(layout, R.id.card_back);
            if (cardBack != null) {
                id = R.id.card_back_image;
                ImageView cardBackImage = (ImageView) ViewFinder.findChildViewById(layout, R.id.card_back_image);
                if (cardBackImage != null) {
                    id = R.id.card_detail;
                    Button cardDetail = (Button) ViewFinder.findChildViewById(layout, R.id.card_detail);
                    if (cardDetail != null) {
                        id = R.id.card_front;
                        FrameLayout cardFront = (FrameLayout) ViewFinder.findChildViewById(layout, R.id.card_front);
                        if (cardFront != null) {
                            id = R.id.card_image;
                            FrameLayout cardImage = (FrameLayout) ViewFinder.findChildViewById(layout, R.id.card_image);
                            if (cardImage != null) {
                                id = R.id.card_name;
                                TextView cardName = (TextView) ViewFinder.findChildViewById(layout, R.id.card_name);
                                if (cardName != null) {
                                    id = R.id.touch_card_open;
                                    TextView touchCardOpen = (TextView) ViewFinder.findChildViewById(layout, R.id.touch_card_open);
                                    if (touchCardOpen != null) {
                                        RelativeLayout layoutView = (RelativeLayout) layout;
                                        // banner_container becomes rootLayout of the content
                                        // binding; it is not the screen root.
                                        CardViewBinding cardView = new CardViewBinding(bannerContainer, cardBackImage, cardName);
                                        id = R.id.toolbar;
                                        // Searched from root, outside layout; a miss is thrown
                                        // right here rather than by the fall-through, and the id
                                        // is named through root's Resources.
                                        Toolbar content = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                        if (content != null) {
                                            // root is cast to CoordinatorLayout here, so a layout
                                            // with another root type fails with ClassCastException
                                            // before getRoot is ever called.
                                            return new ReadingBinding<>((CoordinatorLayout) root, cardView, content, 1);
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReadingBinding<CardViewBinding> inflateHealthCardReading(@NonNull LayoutInflater inflater) {
        // Same flow as Card of the Day, with the container looked up as R.id.main.
        View root = inflater.inflate(R.layout.activity_health_card_reading_main, null, false);
        int id = R.id.main;
        View main = ViewFinder.findChildViewById(root, R.id.main);
        if (main != null) {
            return bindHealthCardReading(root, main);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    private static ReadingBinding<CardViewBinding> bindHealthCardReading(@NonNull View root, @NonNull View main) {
        int id = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) ViewFinder.findChildViewById(main, R.id.banner_container);
        if (bannerContainer != null) {
            id = R.id.card_back;
            FrameLayout cardBack = (FrameLayout) ViewFinder.findChildViewById(main, R.id.card_back);
            if (cardBack != null) {
                id = R.id.card_back_image;
                ImageView cardBackImage = (ImageView) ViewFinder.findChildViewById(main, R.id.card_back_image);
                if (cardBackImage != null) {
                    id = R.id.card_detail;
                    Button cardDetail = (Button) ViewFinder.findChildViewById(main, R.id.card_detail);
                    if (cardDetail != null) {
                        id = R.id.card_front;
                        FrameLayout cardFront = (FrameLayout) ViewFinder.findChildViewById(main, R.id.card_front);
                        if (cardFront != null) {
                            id = R.id.card_image;
                            FrameLayout cardImage = (FrameLayout) ViewFinder.findChildViewById(main, R.id.card_image);
                            if (cardImage != null) {
                                id = R.id.card_name;
                                TextView cardName = (TextView) ViewFinder.findChildViewById(main, R.id.card_name);
                                if (cardName != null) {
                                    id = R.id.touch_card_open;
                                    TextView touchCardOpen = (TextView) ViewFinder.findChildViewById(main, R.id.touch_card_open);
                                    if (touchCardOpen != null) {
                                        RelativeLayout layoutView = (RelativeLayout) main;
                                        CardViewBinding cardView = new CardViewBinding(bannerContainer, cardBackImage, cardName);
                                        id = R.id.toolbar;
                                        Toolbar content = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                        if (content != null) {
                                            // Differs from the Card of the Day result only in the
                                            // variant tag, 4 instead of 1, since both carry a
                                            // CardViewBinding.
                                            return new ReadingBinding<>((CoordinatorLayout) root, cardView, content, 4);
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(main.getResources().getResourceName(id)));
    }

    /**
     * The three-cards description screen: the asked question and, per position, the card's image,
     * name and description, with the banner container. A missing view fails with its name.
     */
    @NonNull
    public static ReadingBinding<ThreeCardsDescriptionBinding> inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_three_cards_description_main, null, false);
        // require throws at once if main is missing, before any content view is looked up.
        View main = require(root, R.id.main);
        // Each require throws on its own, and Java evaluates constructor arguments left to right,
        // so the first missing id in argument order is the one reported; a view of the wrong
        // widget type fails instead with ClassCastException at its cast.
        ThreeCardsDescriptionBinding content = new ThreeCardsDescriptionBinding(
                (LinearLayout) require(main, R.id.banner_container), (TextView) require(main, R.id.asked_question),
                (ImageView) require(main, R.id.past_card), (ImageView) require(main, R.id.present_card),
                (ImageView) require(main, R.id.future_card), (TextView) require(main, R.id.past_card_name),
                (TextView) require(main, R.id.present_card_name), (TextView) require(main, R.id.future_card_name),
                (TextView) require(main, R.id.past_card_description),
                (TextView) require(main, R.id.present_card_description),
                (TextView) require(main, R.id.future_card_description));
        // The toolbar is stored as the plain View that require returns, with no Toolbar cast.
        return new ReadingBinding<>((CoordinatorLayout) root, content, require(root, R.id.toolbar), 24);
    }

    /**
     * The Celtic Cross screen: the banner container and each card's face image and cover, in the
     * argument order of CardGridBinding that the Tree of Life screen uses. A missing view fails
     * with its name.
     */
    @NonNull
    public static ReadingBinding<CardGridBinding> inflateCalticCross(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.caltic_cross_spread_main, null, false);
        View main = require(root, R.id.main);
        // Argument order decides which CardGridBinding field receives each view: after
        // banner_container, each card's image_back ImageView is followed by its image_front
        // RelativeLayout, so headerImage receives eight_image_back and extraLayout5 receives
        // third_image_front.
        CardGridBinding content = new CardGridBinding((LinearLayout) require(main, R.id.banner_container),
                (ImageView) require(main, R.id.eight_image_back), (RelativeLayout) require(main, R.id.eight_image_front),
                (ImageView) require(main, R.id.fifth_image_back), (RelativeLayout) require(main, R.id.fifth_image_front),
                (ImageView) require(main, R.id.first_Image_back), (RelativeLayout) require(main, R.id.first_Image_front),
                (ImageView) require(main, R.id.forth_image_back), (RelativeLayout) require(main, R.id.forth_image_front),
                (ImageView) require(main, R.id.ninth_image_back), (RelativeLayout) require(main, R.id.ninth_image_front),
                (ImageView) require(main, R.id.second_image_back), (RelativeLayout) require(main, R.id.second_image_front),
                (ImageView) require(main, R.id.seventh_image_back),
                (RelativeLayout) require(main, R.id.seventh_image_front),
                (ImageView) require(main, R.id.sixth_image_back), (RelativeLayout) require(main, R.id.sixth_image_front),
                (ImageView) require(main, R.id.tenth_image_back), (RelativeLayout) require(main, R.id.tenth_image_front),
                (ImageView) require(main, R.id.third_image_back), (RelativeLayout) require(main, R.id.third_image_front));
        // Tagged 27; the toolbar is again the uncast View from require.
        return new ReadingBinding<>((CoordinatorLayout) root, content, require(root, R.id.toolbar), 27);
    }

    /**
     * Returns the view found under parent, or throws NullPointerException naming id through
     * parent's Resources. It never returns null, so callers cast the result without a check.
     */
    private static View require(@NonNull View parent, int id) {
        View view = ViewFinder.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }
}
