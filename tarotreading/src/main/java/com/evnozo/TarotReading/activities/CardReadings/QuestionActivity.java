/*
 * Collects the question for the three-card reading. submitQuestion trims the typed text and
 * refuses it with a toast when nothing is left. Otherwise it starts ThreeCardReading with the text
 * under the "question" extra, which that activity reads in onCreate.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressHandler;

import base.BaseActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.Utils.FloatingEditText;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

/**
 * Asks the question of the three-card reading and passes it on as the "question" extra.
 */
public class QuestionActivity extends BaseActivity {
    public Button submitQuestion;
    public FloatingEditText question_edit;
    public TextView askQuestionDescription;
    public AdView adview;
    public final BackPressHandler backCallback = new BackPressHandler(20, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_main);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Ask Your Question");
        // The callback is tied to this activity's lifecycle, so it stops handling back presses
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * An empty question is refused with a message; otherwise the three-card reading starts with it.
     */
    public void submitQuestion() {
        // Trimming turns a whitespace-only entry into "" so it is refused, while "  Will it work?
        // " is sent as "Will it work?".
        String question = question_edit.getText().toString().trim();
        if (question.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.empty_question), Toast.LENGTH_SHORT).show();
            // Returning here keeps the user on this screen with the text they typed still in the
            // field.
            return;
        }
        startActivity(new Intent(this, ThreeCardReading.class).putExtra("question", question));
        // overridePendingTransition has to follow startActivity directly for the push animation to
        // apply to this transition.
        overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            // NEW_TASK with CLEAR_TOP closes the activities above an existing home activity
            // instead of adding another copy on top.
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
