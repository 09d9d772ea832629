/*
 * Binds MinorCardsList's ad view and gives each of the four suit views (cups, wands, swords,
 * pentacles) a debounced click listener. Each listener calls the suit method of the same name on
 * target. The suit views are not stored on target, only in this binding's fields.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MinorCardsList_ViewBinding implements Unbinder {
  public View suitOfCupsView;

  public View suitOfWandsView;

  public View suitOfSwordsView;

  public View suitOfPentaclesView;

  public MinorCardsList_ViewBinding(final MinorCardsList target, View source) {
    View view;
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Layout ids use the plural suits_of_, while the handler methods and fields use the singular
    // suitOf. Both spellings have to stay as they are.
    view = Utils.findRequiredView(source, R.id.suits_of_cups, "method 'suitOfCups'");
    suitOfCupsView = view;
    // Because the debounce flag is shared, a quick tap on two suits delivers only the first one
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suitOfCups();
      }
    });
    view = Utils.findRequiredView(source, R.id.suits_of_wands, "method 'suitOfWands'");
    suitOfWandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suitOfWands();
      }
    });
    view = Utils.findRequiredView(source, R.id.suits_of_swords, "method 'suitOfSwords'");
    suitOfSwordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suitOfSwords();
      }
    });
    view = Utils.findRequiredView(source, R.id.suits_of_pentacles, "method 'suitOfPentacles'");
    suitOfPentaclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suitOfPentacles();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
