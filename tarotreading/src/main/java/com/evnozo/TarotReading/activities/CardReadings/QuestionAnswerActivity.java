/*
 * Menu of the readings. Each public method starts one reading screen through open, which also
 * applies the push animation. The three-card entry goes to QuestionActivity first, since
 * ThreeCardReading reads its question from the launching intent.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressHandler;

import base.BaseActivity;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

/**
 * The hub of the card readings: each row opens one reading; the three-card reading first asks the
 * question.
 */
public class QuestionAnswerActivity extends BaseActivity {
    public TextView oneCardReading;
    public Toolbar toolbar;
    public AdView adview;
    public final BackPressHandler backCallback = new BackPressHandler(21, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_main);
        ButterKnife.bind(this);
        // The toolbar field must already be set by the binding above; otherwise
        // getSupportActionBar on the next line returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Questions And Readings");
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public void oneCardReading() {
        open(OneCardReading.class);
    }

    public void threeCardReading() {
        // Opens the question screen rather than ThreeCardReading, so a question exists before any
        // card is drawn.
        open(QuestionActivity.class);
    }

    public void loveCardReading() {
        open(LoveCardReading.class);
    }

    public void yesNoReading() {
        open(YesNoReadings.class);
    }

    public void healthCardReading() {
        open(HealthCardReadingActivity.class);
    }

    public void financeCardReading() {
        open(FinanceCardReading.class);
    }

    /**
     * Shared launcher for every row. It starts a plain intent with no extras, followed at once by
     * the push transition, which must come right after startActivity.
     */
    private void open(Class<?> reading) {
        startActivity(new Intent(this, reading));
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
        // Up closes this menu and slides back to the screen below it.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (id == R.id.action_home) {
            startActivity(new Intent(this, FoldableNewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
