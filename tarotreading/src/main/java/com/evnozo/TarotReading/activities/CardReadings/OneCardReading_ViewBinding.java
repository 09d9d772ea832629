/*
 * Binds OneCardReading's card back image, ad view and card name from source through ViewFinder. It
 * wires card_detail so that a click calls target.cardDetail(). The ids, field names and handler
 * are the same as in the finance and health reading bindings.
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

public class OneCardReading_ViewBinding implements Unbinder {
  public View cardDetailView;

  public OneCardReading_ViewBinding(final OneCardReading target, View source) {
    View view;
    target.cardBackImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_back_image, "field 'cardBackImage'"), R.id.card_back_image, "field 'cardBackImage'", ImageView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    target.cardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
    // This view is only a click source and is not assigned to target; cardDetailView keeps the
    // reference on the binding.
    view = ViewFinder.findRequiredView(source, R.id.card_detail, "method 'cardDetail'");
    cardDetailView = view;
    // target is final so that the anonymous listener can capture it and forward each click to that
    // activity.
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
