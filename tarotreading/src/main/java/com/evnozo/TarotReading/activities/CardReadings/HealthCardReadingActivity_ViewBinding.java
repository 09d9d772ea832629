/*
 * Binds HealthCardReadingActivity's card back image, ad view and card name from source by id and
 * type. It attaches a BoundClickListener to card_detail that calls target.cardDetail(). The same
 * three ids and the same handler appear in the finance and one-card bindings.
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

public class HealthCardReadingActivity_ViewBinding implements Unbinder {
  public View cardDetailView;

  public HealthCardReadingActivity_ViewBinding(final HealthCardReadingActivity target, View source) {
    View view;
    target.cardBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_back_image, "field 'cardBackImage'"), R.id.card_back_image, "field 'cardBackImage'", ImageView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    target.cardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
    // card_detail is not stored on target; the binding keeps it in cardDetailView only as the view
    // that carries the listener.
    view = ViewFinder.findRequiredView(source, R.id.card_detail, "method 'cardDetail'");
    cardDetailView = view;
    // The listener holds target, not view, so it keeps calling the activity this binding was built
    // for.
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
