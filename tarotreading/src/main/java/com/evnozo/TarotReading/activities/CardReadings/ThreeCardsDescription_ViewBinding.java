/*
 * Connects the three-card description screen to its layout. It stores the three card images, names
 * and descriptions, the asked-question text, the new-question button and the ad view in the
 * screen's fields. It then wires seven clickable views: one to askNewQuestion, plus a share action
 * and a copy action for each of past, present and future. Each clickable view is kept in a field
 * of this binding so that unbind can later detach its listener. unbind must follow the constructor
 * exactly once; it nulls the screen's fields, then clears all seven listeners.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;

public class ThreeCardsDescription_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where clearing it marks the binding as spent.
     */
    private ThreeCardsDescription target;

    /**
     * These seven fields exist only so unbind can remove listeners. Of these views, only the
     * new-question one is also exposed on the target, as ask_new_question.
     */
    public View askNewQuestionView;
    public View pastShareView;
    public View presentShareView;
    public View futureShareView;
    public View copyPastView;
    public View copyPresentView;
    public View copyFutureView;

    public ThreeCardsDescription_ViewBinding(final ThreeCardsDescription target, View source) {
        this.target = target;

        View view;
        // Lookups run in source order. A missing id or wrong class throws at that line, and fields
        // assigned earlier stay set on target.
        target.pastCardImage = Utils.castView(Utils.findRequiredView(source, R.id.past_card, "field 'pastCardImage'"), R.id.past_card, "field 'pastCardImage'", ImageView.class);
        target.presentCardImage = Utils.castView(Utils.findRequiredView(source, R.id.present_card, "field 'presentCardImage'"), R.id.present_card, "field 'presentCardImage'", ImageView.class);
        target.futureCardImage = Utils.castView(Utils.findRequiredView(source, R.id.future_card, "field 'futureCardImage'"), R.id.future_card, "field 'futureCardImage'", ImageView.class);
        target.pastCardName = Utils.castView(Utils.findRequiredView(source, R.id.past_card_name, "field 'pastCardName'"), R.id.past_card_name, "field 'pastCardName'", TextView.class);
        target.presentCardName = Utils.castView(Utils.findRequiredView(source, R.id.present_card_name, "field 'presentCardName'"), R.id.present_card_name, "field 'presentCardName'", TextView.class);
        target.futureCardName = Utils.castView(Utils.findRequiredView(source, R.id.future_card_name, "field 'futureCardName'"), R.id.future_card_name, "field 'futureCardName'", TextView.class);
        target.pastCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.past_card_description, "field 'pastCardDescription'"), R.id.past_card_description, "field 'pastCardDescription'", TextView.class);
        target.presentCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.present_card_description, "field 'presentCardDescription'"), R.id.present_card_description, "field 'presentCardDescription'", TextView.class);
        target.futureCardDescription = Utils.castView(Utils.findRequiredView(source, R.id.future_card_description, "field 'futureCardDescription'"), R.id.future_card_description, "field 'futureCardDescription'", TextView.class);
        // The asked-question text view is bound like the others and has no handler here.
        target.askedQuestionTextView = Utils.castView(Utils.findRequiredView(source, R.id.asked_question, "field 'askedQuestionTextView'"), R.id.asked_question, "field 'askedQuestionTextView'", TextView.class);
        // One lookup serves both the Button field and the click handler, so its message names both
        // uses, and a failure on this id reports both.
        view = Utils.findRequiredView(source, R.id.ask_new_question, "field 'ask_new_question' and method 'askNewQuestion'");
        target.ask_new_question = Utils.castView(view, R.id.ask_new_question, "field 'ask_new_question'", Button.class);
        askNewQuestionView = view;
        // The handler captures the final target parameter, so it keeps calling the same screen
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.askNewQuestion();
            }
        });
        // Each id is looked up on its own, so placing the ad view between listener steps does not
        // change what gets bound.
        target.adview = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adview'"), R.id.adView, "field 'adview'", AdView.class);
        // The share and copy views are not stored on target and can be reached only through this
        // binding's fields. Each gets its own debouncing listener that forwards to one no-argument
        // method on the screen.
        view = Utils.findRequiredView(source, R.id.past_share_button_fab, "method 'pastShare'");
        pastShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pastShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.present_share_button_fab, "method 'presentShare'");
        presentShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.presentShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.future_share_button_fab, "method 'futureShare'");
        futureShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.futureShare();
            }
        });
        // The copy views follow the same pattern as the share views: past_copy goes to copyPast,
        // present_copy to copyPresent, and future_copy to copyFuture.
        view = Utils.findRequiredView(source, R.id.past_copy_button_fab, "method 'copyPast'");
        copyPastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyPast();
            }
        });
        view = Utils.findRequiredView(source, R.id.present_copy_button_fab, "method 'copyPresent'");
        copyPresentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyPresent();
            }
        });
        view = Utils.findRequiredView(source, R.id.future_copy_button_fab, "method 'copyFuture'");
        copyFutureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyFuture();
            }
        });
    }

    @Override
    public void unbind() {
        ThreeCardsDescription target = this.target;
        // A second unbind throws here, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the screen must not touch any of them after unbind.
        target.pastCardImage = null;
        target.presentCardImage = null;
        target.futureCardImage = null;
        target.pastCardName = null;
        target.presentCardName = null;
        target.futureCardName = null;
        target.pastCardDescription = null;
        target.presentCardDescription = null;
        target.futureCardDescription = null;
        target.askedQuestionTextView = null;
        target.ask_new_question = null;
        target.adview = null;

        // Each listener captured target, so setting it to null releases the screen from that view.
        // Nulling the field then drops this binding's hold on the view.
        askNewQuestionView.setOnClickListener(null);
        askNewQuestionView = null;
        pastShareView.setOnClickListener(null);
        pastShareView = null;
        presentShareView.setOnClickListener(null);
        presentShareView = null;
        futureShareView.setOnClickListener(null);
        futureShareView = null;
        copyPastView.setOnClickListener(null);
        copyPastView = null;
        copyPresentView.setOnClickListener(null);
        copyPresentView = null;
        copyFutureView.setOnClickListener(null);
        copyFutureView = null;
    }
}
