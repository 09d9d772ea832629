/*
 * Builds an e-mail draft from the typed text and hands it to a chooser of mail apps, so nothing is
 * sent from inside the app. onCreate binds the layout before postFeedback reads the field. It also
 * registers the back callback for this activity's lifetime.
 */
package com.evnozo.TarotReading.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.BackPressHandler;

import butterknife.ButterKnife;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.Utils.FloatingEditText;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;

/** Sends the user's feedback text as an e-mail. */
public class FeedbackActivity extends BaseActivity {
    public FloatingEditText feedbackEditText;
    public AdView adview;

    /**
     * Built together with the activity, then registered in onCreate with this activity as
     * lifecycle owner, so the dispatcher drops it when the activity is destroyed.
     */
    public final BackPressHandler backCallback = new BackPressHandler(27, this, true);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /** Opens an e-mail with the typed text; an empty text is refused with a message. */
    public void postFeedback() {
        // Trimmed first, so a text of only spaces or line breaks counts as empty and gets the
        // message.
        String text = feedbackEditText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mailto, so the
        // chooser lists mail apps, and the user fills in the address.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
        email.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(email, getString(R.string.feedback_chooser)));
    }
}
