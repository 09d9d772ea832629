/*
 * Binds TarotCardMeaning's ad view and two debounced click targets. major_arcana calls
 * target.majorArcana() and minor_arcana calls target.minorArcana(). Neither clickable view is
 * stored on target.
 */
package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TarotCardMeaning_ViewBinding implements Unbinder {
  public View majorArcanaView;

  public View minorArcanaView;

  public TarotCardMeaning_ViewBinding(final TarotCardMeaning target, View source) {
    View view;
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    view = Utils.findRequiredView(source, R.id.major_arcana, "method 'majorArcana'");
    majorArcanaView = view;
    // Both listeners share DebouncingOnClickListener's single enabled flag. A tap on one option
    // blocks a tap on the other until the main thread runs the re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.majorArcana();
      }
    });
    view = Utils.findRequiredView(source, R.id.minor_arcana, "method 'minorArcana'");
    minorArcanaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minorArcana();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
