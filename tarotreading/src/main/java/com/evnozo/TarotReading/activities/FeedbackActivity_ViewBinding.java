/*
 * Binds FeedbackActivity's feedback input and ad view from source. A debounced click listener on
 * post_feedback calls target.postFeedback().
 */
package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.Utils.FloatingEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public View postFeedbackView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    View view;
    // The feedback_edit view must be a FloatingEditText, because the field is cast to that class
    // and not to a platform EditText.
    target.feedbackEditText = Utils.castView(Utils.findRequiredView(source, R.id.feedback_edit, "field 'feedbackEditText'"), R.id.feedback_edit, "field 'feedbackEditText'", FloatingEditText.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    // post_feedback is bound only for its click and is kept in postFeedbackView; target never
    // receives it.
    view = Utils.findRequiredView(source, R.id.post_feedback, "method 'postFeedback'");
    postFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postFeedback();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
