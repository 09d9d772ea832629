/*
 * Looks up the three-card reading's views inside a given root view and stores them in the reading
 * screen's fields. It also sends taps on the description view to the screen's cardsDescription
 * method. The constructor does every lookup in one pass. unbind reverses that pass by nulling each
 * field it set and removing the click listener. unbind may run only once per binding, and a second
 * call throws.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

public class ThreeCardReading_ViewBinding implements Unbinder {
    /**
     * Holds the screen from construction until unbind and is cleared first there, so it also
     * serves as the "still bound" flag checked by the guard.
     */
    private ThreeCardReading target;

    /**
     * Kept only so unbind can remove the click listener set below. The view is not stored on the
     * target.
     */
    public View cardsDescriptionView;

    public ThreeCardReading_ViewBinding(final ThreeCardReading target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not the stated class,
        // and the quoted text names the field in the message. Fields assigned before a failing
        // line stay set on target.
        target.pastCardsBackImage = Utils.castView(Utils.findRequiredView(source, R.id.past_card_back_image, "field 'pastCardsBackImage'"), R.id.past_card_back_image, "field 'pastCardsBackImage'", ImageView.class);
        target.pastCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.past_card_front_image, "field 'pastCardFrontImage'"), R.id.past_card_front_image, "field 'pastCardFrontImage'", ImageView.class);
        target.pastCardName = Utils.castView(Utils.findRequiredView(source, R.id.pastCardName, "field 'pastCardName'"), R.id.pastCardName, "field 'pastCardName'", TextView.class);
        target.presentCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.present_card_back_image, "field 'presentCardBackImage'"), R.id.present_card_back_image, "field 'presentCardBackImage'", ImageView.class);
        target.presentCardFrontImage = Utils.castView(Utils.findRequiredView(source, R.id.present_card_front_image, "field 'presentCardFrontImage'"), R.id.present_card_front_image, "field 'presentCardFrontImage'", ImageView.class);
        target.presentCardName = Utils.castView(Utils.findRequiredView(source, R.id.presentCardName, "field 'presentCardName'"), R.id.presentCardName, "field 'presentCardName'", TextView.class);
        target.futureCardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.future_card_back_image, "field 'futureCardBackImage'"), R.id.future_card_back_image, "field 'futureCardBackImage'", ImageView.class);
        target.futureCardImageFront = Utils.castView(Utils.findRequiredView(source, R.id.future_card_front_image, "field 'futureCardImageFront'"), R.id.future_card_front_image, "field 'futureCardImageFront'", ImageView.class);
        target.futureCardName = Utils.castView(Utils.findRequiredView(source, R.id.futureCardName, "field 'futureCardName'"), R.id.futureCardName, "field 'futureCardName'", TextView.class);
        target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
        // The description view is looked up only for its click handler, so the message names the
        // method rather than a field.
        view = Utils.findRequiredView(source, R.id.cards_description, "method 'cardsDescription'");
        cardsDescriptionView = view;
        // The listener captures target, so the view keeps the reading screen reachable until
        // unbind sets it back to null. The debouncing base drops a second tap that arrives before
        // the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardsDescription();
            }
        });
    }

    @Override
    public void unbind() {
        ThreeCardReading target = this.target;
        // Because this.target is nulled just below, a repeat call fails here instead of nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pastCardsBackImage = null;
        target.pastCardFrontImage = null;
        target.pastCardName = null;
        target.presentCardBackImage = null;
        target.presentCardFrontImage = null;
        target.presentCardName = null;
        target.futureCardBackImage = null;
        target.futureCardImageFront = null;
        target.futureCardName = null;
        target.adview = null;

        // Removing the listener also drops the target it captured. The view reference is then
        // released as well.
        cardsDescriptionView.setOnClickListener(null);
        cardsDescriptionView = null;
    }
}
