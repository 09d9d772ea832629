/*
 * Binds QuestionAnswerActivity's reading choices, toolbar and ad view. One card reading is stored
 * on target and given a debounced click listener. Three card, love, yes/no, health and finance
 * readings are bound only as click sources, each calling its matching method on target. The single
 * local view is reused for every lookup, and every listener captures target rather than the view.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Only this one of the six click-source fields is also stored on target, as oneCardReading.
   */
  public View oneCardReadingView;

  public View threeCardReadingView;

  public View loveCardReadingView;

  public View yesNoReadingView;

  public View healthCardReadingView;

  public View financeCardReadingView;

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    View view;
    // The one card reading is found once and used both as a TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.one_card_reading, "field 'oneCardReading' and method 'oneCardReading'");
    target.oneCardReading = Utils.castView(view, R.id.one_card_reading, "field 'oneCardReading'", TextView.class);
    oneCardReadingView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click on any
    // of these six options blocks clicks on the others until the re-enable post runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneCardReading();
      }
    });
    // toolbar and adView are bound between the click sources; they just need to be present in
    // source with these types.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // Reassigning view is safe because the earlier listener never reads it. Each field such as
    // threeCardReadingView is set right after its own lookup.
    view = Utils.findRequiredView(source, R.id.three_card_reading, "method 'threeCardReading'");
    threeCardReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.threeCardReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_card_reading, "method 'loveCardReading'");
    loveCardReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loveCardReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_no_reading, "method 'yesNoReading'");
    yesNoReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yesNoReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_card_reading, "method 'healthCardReading'");
    healthCardReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.healthCardReading();
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_card_reading, "method 'financeCardReading'");
    financeCardReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.financeCardReading();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
