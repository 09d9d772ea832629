/*
 * Binds QuestionActivity's submit button, question input, description text and ad view. The submit
 * button is a single view that serves both as a field and as a debounced click source calling
 * target.submitQuestion(). The remaining views are then looked up and cast into target.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.Utils.FloatingEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionActivity_ViewBinding implements Unbinder {
  public View submitQuestionView;

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // string mentions both.
    view = Utils.findRequiredView(source, R.id.submit_question, "field 'submitQuestion' and method 'submitQuestion'");
    // The button is cast and stored on target before the listener is attached, so the field is
    // already set by the time any click can reach submitQuestion().
    target.submitQuestion = Utils.castView(view, R.id.submit_question, "field 'submitQuestion'", Button.class);
    submitQuestionView = view;
    // The listener is attached before the three lookups below. If one of those throws,
    // submit_question already has its listener even though the other fields are unset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitQuestion();
      }
    });
    target.question_edit = Utils.castView(Utils.findRequiredView(source, R.id.question_edit, "field 'question_edit'"), R.id.question_edit, "field 'question_edit'", FloatingEditText.class);
    // The view with id three_card_text is stored in askQuestionDescription, so the id and the
    // field name do not match each other.
    target.askQuestionDescription = Utils.castView(Utils.findRequiredView(source, R.id.three_card_text, "field 'askQuestionDescription'"), R.id.three_card_text, "field 'askQuestionDescription'", TextView.class);
    target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
