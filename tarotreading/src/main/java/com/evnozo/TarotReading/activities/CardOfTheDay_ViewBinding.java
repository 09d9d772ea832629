/*
 * Binds the CardOfTheDay screen's views to the activity. Each required view is looked up in source
 * by id, cast to the type of its target field and stored on target. The card_detail view gets a
 * debounced click listener that forwards to target.cardDetail().
 */
package com.evnozo.TarotReading.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CardOfTheDay_ViewBinding implements Unbinder {
  public View cardDetailView;

  public CardOfTheDay_ViewBinding(final CardOfTheDay target, View source) {
    View view;
    target.cardImage = Utils.castView(Utils.findRequiredView(source, R.id.card_back_image, "field 'cardImage'"), R.id.card_back_image, "field 'cardImage'", ImageView.class);
    target.cardName = Utils.castView(Utils.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'", TextView.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // The lookup is held in a local so that the same view can be kept in cardDetailView and also
    // given the listener. A missing card_detail id throws here, before any listener is attached.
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
    // Nothing is released here.
  }
}
