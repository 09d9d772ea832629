/*
 * Fills the four view fields of CardDetailActivity from source by id and expected type through
 * ViewFinder; this screen has no click bindings.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.ViewFinder;

public class CardDetailActivity_ViewBinding implements Unbinder {
  /**
   * source must already contain card_image, card_name, card_description and adView. Each cast
   * result is assigned straight into target, so the declared field types must accept ImageView,
   * TextView and AdView.
   */
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    target.cardImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_image, "field 'cardImage'"), R.id.card_image, "field 'cardImage'", ImageView.class);
    target.cardName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
    target.cardDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_description, "field 'cardDescription'"), R.id.card_description, "field 'cardDescription'", TextView.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
