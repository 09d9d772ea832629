/*
 * Binds the yes/no reading screen. It stores the card back image, the card name text and the ad
 * view in the screen's fields, and forwards debounced taps on the card detail view to cardDetail.
 * unbind can be called once; it nulls those three fields and removes the click listener.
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

public class YesNoReadings_ViewBinding implements Unbinder {
    private YesNoReadings target;

    /**
     * Held only so unbind can clear the listener set below.
     */
    public View cardDetailView;

    public YesNoReadings_ViewBinding(final YesNoReadings target, View source) {
        this.target = target;

        View view;
        target.cardBackImage = Utils.castView(Utils.findRequiredView(source, R.id.card_back_image, "field 'cardBackImage'"), R.id.card_back_image, "field 'cardBackImage'", ImageView.class);
        target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
        target.cardName = Utils.castView(Utils.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
        // The card detail view is looked up solely for its click handler and is never assigned to
        // the target.
        view = Utils.findRequiredView(source, R.id.card_detail, "method 'cardDetail'");
        cardDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardDetail();
            }
        });
    }

    @Override
    public void unbind() {
        YesNoReadings target = this.target;
        // Repeat calls throw here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardBackImage = null;
        target.adview = null;
        target.cardName = null;

        cardDetailView.setOnClickListener(null);
        cardDetailView = null;
    }
}
