/*
 * Starts the app from its launcher intent into FoldableNewHomeActivity. It checks the home list,
 * the alarm the home schedules, the horoscope feeds it stores in CardDeck, and the folding of a
 * row's details and the screen its button opens. It also tests FeedbackActivity,
 * PrivatePolicyActivity and HowTarotWorks. Each test points TarotApplication.feedUrl at a new
 * HoroscopeFeedServer and makes AsyncTask work run inline. startHome, tapRow and click idle the
 * main looper after acting, so posted work, started activities and animations are done before any
 * assertion.
 */
package com.evnozo.TarotReading.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.application.TarotApplication;

import java.time.Duration;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import deck.CardDeck;
import standin.HoroscopeFeedServer;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private HoroscopeFeedServer feeds;

    /** The home refreshes the horoscope feeds on start: from the stand-in, within onCreate. */
    @Before
    public void pointFeedsAtTheStandIn() throws Exception {
        feeds = new HoroscopeFeedServer(0);
        feeds.start();
        TarotApplication.feedUrl = feeds.url();
        // AsyncTask work runs directly on the calling thread, so the home's feed tasks finish
        // without a thread pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopFeeds() {
        feeds.stop();
    }

    private static FoldableNewHomeActivity startHome() {
        // Builds the home with the intent a launcher would send, taken from the package's launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FoldableNewHomeActivity home = (FoldableNewHomeActivity) Robolectric.buildActivity(
                FoldableNewHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Scrolls to the row with the given title, taps it and lets the unfolding run. */
    private static void tapRow(FoldableNewHomeActivity home, int title) {
        ListView list = home.listView;
        int position = 0;
        while (home.rows.get(position).title != title) position++;
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // setSelection scrolls the row into view; ListView keeps only visible rows as children, so
        // the child index is the position minus the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // performItemClick calls the list's item click listener as a tap would, passing the
        // position also as the id.
        list.performItemClick(row, position, position);
        // Three seconds of looper time lets the unfold animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void appStartsToTheHomeList() {
        FoldableNewHomeActivity home = startHome();
        assertEquals(home.rows.size(), home.listView.getAdapter().getCount());
        assertTrue(home.listView.getChildCount() > 0);
        // The home schedules an alarm as it starts.
        assertNotNull(shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertEquals(home.getString(home.rows.get(0).title),
                ((TextView) home.listView.getChildAt(0).findViewById(R.id.home_item_title)).getText().toString());
    }

    @Test
    public void homeStoresEveryHoroscopeFeed() throws Exception {
        FoldableNewHomeActivity home = startHome();
        CardDeck preferences = new CardDeck(home);
        // Twenty-six feature cards are expected.
        assertEquals(26, home.featureCards.size());
        assertTrue(preferences.getBoolean("is_monthly_fitness", false));
        // The stored daily_finance feed is JSON whose SignsData array has twelve signs, Aries
        // first, each with its name and description.
        JSONObject finance = new JSONObject(preferences.getString("daily_finance", null));
        assertEquals(12, finance.getJSONArray("SignsData").length());
        JSONObject aries = finance.getJSONArray("SignsData").getJSONObject(0);
        assertEquals("Aries", aries.getString("SignName"));
        assertEquals(HoroscopeFeedServer.reading("daily-finance", "Aries", LocalDate.now()), aries.getString("Description").trim());
    }

    @Test
    public void rowUnfoldsAndItsButtonOpensTheScreen() {
        FoldableNewHomeActivity home = startHome();
        tapRow(home, R.string.home_feedback);
        assertTrue(home.unfoldableView.isUnfolded());
        assertEquals(home.getString(R.string.home_feedback), home.detailTitleTextView.getText().toString());
        // With the feedback row unfolded, its open button starts FeedbackActivity.
        click(home.openCardButton);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFoldsTheDetails() {
        FoldableNewHomeActivity home = startHome();
        tapRow(home, R.string.home_how_tarot_works);
        // Back with details open folds them instead of finishing the home, and leaves
        // detailsLayout INVISIBLE.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(home.unfoldableView.isUnfolded());
        assertFalse(home.isFinishing());
        assertEquals(View.INVISIBLE, home.detailsLayout.getVisibility());
    }

    @Test
    public void feedbackWithTextSendsAnEmail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.feedbackEditText.setText("Nice cards");
        click(feedback.findViewById(R.id.post_feedback));
        // The send button starts a chooser whose inner intent is a mailto ACTION_SENDTO carrying
        // the typed text.
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Nice cards", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyFeedbackShowsTheMessage() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback.findViewById(R.id.post_feedback));
        // An empty message starts nothing and toasts feedback_empty.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesTheScreenWithTheSlide() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(feedback.isFinishing());
        // Back through the dispatcher finishes the screen and asks for slide_in_left as the enter
        // animation.
        assertEquals(R.anim.slide_in_left, shadowOf(feedback).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void privacyPolicyLoadsItsPage() {
        PrivatePolicyActivity policy = Robolectric.buildActivity(PrivatePolicyActivity.class).setup().get();
        String url = shadowOf(policy.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // The web view must load the bundled asset page, and the asset must open from the APK.
        assertTrue(policy.getAssets() != null && exists(policy, "privacy_policy.html"));
    }

    @Test
    public void howTarotWorksShowsItsText() {
        FoldableNewHomeActivity home = startHome();
        tapRow(home, R.string.home_how_tarot_works);
        click(home.openCardButton);
        HowTarotWorks how = Robolectric.buildActivity(HowTarotWorks.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View text = findText(how.getWindow().getDecorView(), how.getString(R.string.how_tarot_works_text));
        // findText returns null when no TextView shows the exact text, which makes this line
        // throw; a visible rectangle means the text got some height on screen.
        assertTrue("the text gets no height beside the banner", text.getGlobalVisibleRect(new Rect()));
    }

    /** Clicks and lets the main looper run, which also re-arms the bound views' click debouncing. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean exists(PrivatePolicyActivity policy, String asset) {
        try {
            // Opening and closing the asset proves it is packaged; an IOException means it is not.
            policy.getAssets().open(asset).close();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static View findText(View view, String text) {
        // Depth-first search in child order; the first TextView whose text equals the string
        // exactly is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
