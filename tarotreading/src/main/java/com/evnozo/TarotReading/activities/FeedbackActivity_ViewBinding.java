package com.evnozo.TarotReading.activities;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.Utils.FloatingEditText;

import viewbinding.BoundClickListener;
import viewbinding.ViewFinder;

/**
 * Binds the feedback screen's edit field, ad view and post button onto the target.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  public View postFeedbackView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    View view;
    // The view under this id must be a FloatingEditText, not just any EditText, or the cast step
    // fails.
    target.feedbackEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.feedback_edit, "field 'feedbackEditText'"), R.id.feedback_edit, "field 'feedbackEditText'", FloatingEditText.class);
    target.adview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
    view = ViewFinder.findRequiredView(source, R.id.post_feedback, "method 'postFeedback'");
    postFeedbackView = view;
    // Each tap on the post view calls postFeedback on the target with no debounce in this class.
    view.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View v) {
        target.postFeedback();
      }
    });
  }

  /**
   * Unbind leaves the listener and fields in place.
   */
  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
