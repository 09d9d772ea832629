package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import viewbinding.BoundClickListener;
import viewbinding.ViewFinder;

/**
 * Binds the ad view and one click handler per suit; each suit view is kept in its own field.
 */
public class MinorCardsList_ViewBinding implements Unbinder {
  public View suitOfCupsView;

  public View suitOfWandsView;

  public View suitOfSwordsView;

  public View suitOfPentaclesView;

  public MinorCardsList_ViewBinding(final MinorCardsList target, View source) {
    // The single local view is reused for each suit, so each listener must be installed before the
    // next lookup reassigns it.
    View view;
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // All four suit ids are required; if any one is missing, binding stops and later suits get no
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.suits_of_cups, "method 'suitOfCups'");
    suitOfCupsView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.suitOfCups();
      }
    });
    // The wands view is looked up only after the cups listener is already attached.
    view = ViewFinder.findRequiredView(source, R.id.suits_of_wands, "method 'suitOfWands'");
    suitOfWandsView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.suitOfWands();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.suits_of_swords, "method 'suitOfSwords'");
    suitOfSwordsView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.suitOfSwords();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.suits_of_pentacles, "method 'suitOfPentacles'");
    suitOfPentaclesView = view;
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.suitOfPentacles();
      }
    });
  }

  /**
   * Listeners on the four suit views stay attached after unbind.
   */
  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
