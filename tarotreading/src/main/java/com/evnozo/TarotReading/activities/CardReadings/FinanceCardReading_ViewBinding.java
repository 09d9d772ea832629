/*
 * Binds FinanceCardReading's card back image, card name and ad view from source through
 * ViewFinder. It then routes clicks on the card_detail view to target.cardDetail() using a
 * BoundClickListener. The flow matches the other single-card reading screens; only the target
 * class differs.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.BoundClickListener;
import viewbinding.ViewFinder;

public class FinanceCardReading_ViewBinding implements Unbinder {
  public View cardDetailView;

  public FinanceCardReading_ViewBinding(final FinanceCardReading target, View source) {
    View view;
    target.cardBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_back_image, "field 'cardBackImage'"), R.id.card_back_image, "field 'cardBackImage'", ImageView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    target.cardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
    // The string passed with this lookup names the handler method rather than a field, because
    // this view is only used as a click source and is not stored on target.
    view = ViewFinder.findRequiredView(source, R.id.card_detail, "method 'cardDetail'");
    cardDetailView = view;
    // target is declared final so that this anonymous listener can capture it. Every click later
    // calls into that same activity instance.
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.cardDetail();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
