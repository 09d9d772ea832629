/*
 * Shows the home list of screens and animates a details panel out of a tapped row. onCreate fills
 * rows, gives the list an adapter over them and sends a tap to openDetails. It also keeps the
 * list's touch blocker and the details' visibility in step with each stage of the fold animation.
 * openDetails fills the shared details views and points the button at that row's screen, and
 * onBackPressed folds an open panel before leaving the activity. loadFeatureCard fetches one feed
 * and stores it through preferences.
 */
package com.evnozo.TarotReading.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.navigation.HoroscopeSyncTask;
import app.tarot.CardImageResolver;

import butterknife.ButterKnife;

import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.CardReadings.QuestionAnswerActivity;
import com.evnozo.TarotReading.activities.CommonSpreads.SpreadsActivity;
import com.evnozo.TarotReading.activities.HoroScope.HoroScopeSignActivity;
import com.evnozo.TarotReading.application.TarotApplication;
import com.evnozo.TarotReading.broadcast.DeviceSwitchedOffReciever;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import base.BaseActivity;

import deck.CardDeck;

import model.FeatureCard;

import network.CardDescriptions;

/**
 * The home screen: a list with one row per top-level screen; a tapped row unfolds into its details,
 * whose button opens the screen, and back folds them again.
 */
public class FoldableNewHomeActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife in onCreate, and toolbar then becomes the action bar.
     */
    public Toolbar toolbar;
    public ImageView detailImageView;
    public TextView detailTitleTextView;
    public View detailsLayout;
    public TextView detailDescriptionTextView;
    public Button openCardButton;
    public ListView listView;
    /**
     * Sits over the list; the folding listener makes it clickable while an animation runs and
     * unclickable once it is at rest.
     */
    public View listTouchInterceptor;
    public UnfoldableView unfoldableView;

    /**
     * Network checker and preferences wrapper, both created in onCreate with this activity as
     * their context.
     */
    public CardDescriptions connectionChecker;
    public CardDeck preferences;
    public final List<FeatureCard> featureCards = new ArrayList<>();
    /**
     * Filled once by addRows in onCreate; the adapter and the click listener both index into it by
     * list position, so its order is the on-screen order.
     */
    public final List<HomeRow> rows = new ArrayList<>();

    /** One row of the home list: its title, details text, image and the screen it opens. */
    public static class HomeRow {
        /**
         * String resource ids for the title and the details text, and a drawable id for the image;
         * screen is the activity the details button starts.
         */
        public final int title;
        public final int text;
        public final int image;
        public final Class<? extends Activity> screen;

        public HomeRow(int title, int text, int image, Class<? extends Activity> screen) {
            this.title = title;
            this.text = text;
            this.image = image;
            this.screen = screen;
        }
    }

    /** The rows in their order on the screen; a screen gets its row by one line here. */
    public void addRows() {
        // Each add appends, so this must run once; a second call would show every row twice.
        rows.add(new HomeRow(R.string.home_card_of_the_day, R.string.home_card_of_the_day_text, R.drawable.home_card_of_the_day, CardOfTheDay.class));
        rows.add(new HomeRow(R.string.home_questions, R.string.home_questions_text, R.drawable.home_questions, QuestionAnswerActivity.class));
        rows.add(new HomeRow(R.string.home_spreads, R.string.home_spreads_text, R.drawable.home_spreads, SpreadsActivity.class));
        rows.add(new HomeRow(R.string.home_horoscope, R.string.home_horoscope_text, R.drawable.home_horoscope, HoroScopeSignActivity.class));
        rows.add(new HomeRow(R.string.home_card_meanings, R.string.home_card_meanings_text, R.drawable.home_card_meanings, TarotCardMeaning.class));
        rows.add(new HomeRow(R.string.home_how_tarot_works, R.string.home_how_tarot_works_text, R.drawable.home_how_tarot_works, HowTarotWorks.class));
        rows.add(new HomeRow(R.string.home_feedback, R.string.home_feedback_text, R.drawable.home_feedback, FeedbackActivity.class));
        rows.add(new HomeRow(R.string.home_privacy_policy, R.string.home_privacy_policy_text, R.drawable.home_privacy_policy, PrivatePolicyActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foldable_new_home);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setTitle(R.string.app_name);
        connectionChecker = new CardDescriptions(this);
        preferences = new CardDeck(this);

        // Rows must be in place before the adapter is built, since the adapter is handed this same
        // list and reads it by position.
        addRows();
        listView.setAdapter(new ArrayAdapter<HomeRow>(this, R.layout.home_list_item, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row view when the list passes one, else inflates
                // home_list_item; either way the image and title are set again for this position,
                // so a reused view never shows an old row.
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.home_list_item, parent, false);
                ((ImageView) view.findViewById(R.id.home_item_image)).setImageResource(rows.get(position).image);
                ((TextView) view.findViewById(R.id.home_item_title)).setText(rows.get(position).title);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's own image view is the cover the details unfold from; the row object
                // decides what the details show and which screen they open.
                openDetails(view.findViewById(R.id.home_item_image), rows.get(position));
            }
        });

        // The list takes no touches while the details unfold or fold back.
        listTouchInterceptor.setClickable(false);
        // Hidden until an unfold starts; onUnfolding shows it and onFoldedBack hides it again.
        detailsLayout.setVisibility(View.INVISIBLE);
        unfoldableView.setOnFoldingListener(new UnfoldableView.SimpleFoldingListener() {
            @Override
            public void onUnfolding(UnfoldableView view) {
                listTouchInterceptor.setClickable(true);
                detailsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUnfolded(UnfoldableView view) {
                // The unfold has finished, so list touches are no longer blocked.
                listTouchInterceptor.setClickable(false);
            }

            @Override
            public void onFoldingBack(UnfoldableView view) {
                listTouchInterceptor.setClickable(true);
            }

            @Override
            public void onFoldedBack(UnfoldableView view) {
                listTouchInterceptor.setClickable(false);
                // Back to the resting state set up in onCreate: interceptor off, details hidden.
                detailsLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Refreshes every cached horoscope feed in the background.
        new HoroscopeSyncTask(this).execute();
        // arms the hourly horoscope alarm (the boot receiver re-arms it after a restart)
        new DeviceSwitchedOffReciever().onReceive(this, getIntent());
    }

    /** Downloads the card's feed, parses it and stores it under the card's keys (as RepeatAlarm's fetchFeed does). */
    public void loadFeatureCard(FeatureCard card, boolean isLastCard) {
        // Stays null on any failure, which skips the store step below.
        Document document = null;
        try {
            // The URL is the app's feed base followed by the card's feedLink; the call blocks on
            // the network, so it must run off the main thread.
            HttpURLConnection connection = (HttpURLConnection) new URL(TarotApplication.feedUrl + card.feedLink).openConnection();
            // Only an HTTP 200 response is parsed; any other status leaves document null and
            // stores nothing.
            if (connection.getResponseCode() == 200) {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream());
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            // Errors are printed and not rethrown, so the caller cannot tell a failure apart from
            // a success except by what was stored.
            e.printStackTrace();
        }
        if (document != null) {
            // Passes the parsed feed to CardImageResolver with the card's flag key and data key,
            // storing the result through preferences.
            CardImageResolver.parseHoroscopeFeed(document, card.isCategoryKey, card.categoryKey, preferences);
        }
        // isLastCard only adds a log line after the last feed of a batch; it changes nothing that
        // is fetched or stored.
        if (isLastCard) {
            Log.d("FoldableNewHomeActivity", "horoscope feeds refreshed");
        }
    }

    /** Fills the details with the row and unfolds them from the row's image. */
    public void openDetails(View coverView, final HomeRow row) {
        // The details views are shared by all rows, so each call overwrites what the previous row
        // set.
        detailImageView.setImageResource(row.image);
        detailTitleTextView.setText(row.title);
        detailDescriptionTextView.setText(row.text);
        // Replaces any earlier listener, so the button always opens the screen of the row opened
        // last.
        openCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FoldableNewHomeActivity.this, row.screen));
                // Applied right after startActivity so the new screen comes in with these
                // animations.
                overridePendingTransition(R.anim.push_left, R.anim.push_out);
            }
        });
        // Starts the animation; the folding listener set in onCreate then updates the interceptor
        // and the details' visibility at each stage.
        unfoldableView.unfold(coverView, detailsLayout);
    }

    @Override
    public void onBackPressed() {
        // An unfolded or still-unfolding panel is folded back and the activity stays; otherwise
        // the default back handling runs.
        if (unfoldableView != null && (unfoldableView.isUnfolded() || unfoldableView.isUnfolding())) {
            unfoldableView.foldBack();
        } else {
            super.onBackPressed();
        }
    }
}
