/*
 * Drives the card-reading screens under Robolectric, starting at QuestionAnswerActivity and
 * following each started intent into the activity it names. The helpers click a view and flush the
 * main looper. The tests then read the intent extras, the bundle carried under "bundle", the
 * latest toast and the text views. They check that a detail or description screen is refused until
 * the cards are flipped, that the texts match the TaggedStrings banks or CardImageResolver, and
 * that copy, share, the network check and the delayed notification prompt work. Each test builds
 * its own activities.
 */
package com.evnozo.TarotReading.activities.CardReadings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.tarot.CardImageResolver;
import app.values.TaggedStrings;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.CardOfTheDay;
import com.evnozo.TarotReading.activities.NotificationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies activities, shadows and a paused main looper, so work a view
 * posts only runs when a test idles that looper.
 */
@RunWith(RobolectricTestRunner.class)
public class CardReadingsTest {

    /** Clicks the view and runs what the click posted (ButterKnife's click debouncing re-enables itself so). */
    private static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Idling after the click means a toast or a started activity is already recorded when the
        // caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and builds the screen that the click started, from its intent. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, int viewId) throws Exception {
        click(from, viewId);
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call returns
        // null unless something else was started; the null checks in the tests rely on this.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The target class is read from the intent's component, so this works only for explicit
        // intents; an implicit one has no component and throws here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Giving the started intent to buildActivity hands the new screen the same extras, and
        // setup runs it through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static Activity hub() {
        // The hub's rows each start a reading screen; the tests pass the row id to follow.
        return Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView; toString makes the assertions compare plain strings rather
        // than styled text.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The bank text the screen's switch picks: getter prefix + (card + offset) for cards 2..78, else the default. */
    private static String bank(Object texts, String getter, int offset, String defaultGetter, String card) throws Exception {
        int n = Integer.parseInt(card);
        // For card "10" with offset -2 this picks getDescription8; card "1" or "79" falls outside
        // 2..78 and picks the default getter. A non-numeric card makes parseInt throw.
        String name = n >= 2 && n <= 78 ? getter + (n + offset) : defaultGetter;
        // The getter is found by reflection, so a renamed bank method fails the test with
        // NoSuchMethodException rather than failing to compile.
        return (String) texts.getClass().getMethod(name).invoke(texts);
    }

    /** Flips the single card, checks the detail is refused before the flip, and returns the detail's bundle. */
    private static Bundle readOneCard(int row) throws Exception {
        Activity reading = follow(hub(), row);
        // This click comes before the card image is flipped, so it must only toast openCardFirst
        // and start nothing.
        click(reading, R.id.card_detail);
        assertEquals(reading.getString(R.string.openCardFirst), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reading).getNextStartedActivity());
        click(reading, R.id.card_image);
        // After the flip, the same click must start CardDetailActivity with the drawn card's data.
        click(reading, R.id.card_detail);
        Intent detail = shadowOf(reading).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle bundle = detail.getBundleExtra("bundle");
        String card = bundle.getString("card_number");
        // The name on the reading screen and the name in the bundle are both checked against
        // CardImageResolver for the drawn number, so both agree on the card.
        assertEquals(CardImageResolver.getCardName(card), text(reading, R.id.card_name));
        assertEquals(CardImageResolver.getCardName(card), bundle.getString("card_name"));
        // Building the detail from the very same intent checks that the receiving side shows the
        // name and description it was sent.
        Activity shown = Robolectric.buildActivity(CardDetailActivity.class, detail).setup().get();
        assertEquals(bundle.getString("card_name"), text(shown, R.id.card_name));
        assertEquals(bundle.getString("card_description"), text(shown, R.id.card_description));
        return bundle;
    }

    @Test
    public void oneCardReadingOpensTheDetailOfTheDrawnCard() throws Exception {
        Bundle bundle = readOneCard(R.id.one_card_reading);
        assertEquals("oneCardRead", bundle.getString("type"));
        // The plain one-card reading is only checked for a non-empty description, not against a
        // particular bank.
        assertTrue(bundle.getString("card_description").length() > 0);
    }

    @Test
    public void healthReadingGivesTheHealthText() throws Exception {
        Bundle bundle = readOneCard(R.id.health_card_reading);
        // This is the health bank with no offset: card 5 reads getCardText5.
        assertEquals(bank(new TaggedStrings(1), "getCardText", 0, "getDefaultCardText", bundle.getString("card_number")),
                bundle.getString("card_description"));
    }

    @Test
    public void financeReadingGivesTheFinanceText() throws Exception {
        Bundle bundle = readOneCard(R.id.finance_card_reading);
        // The finance bank is numbered two lower: card 2 reads getDescription0 and card 78 reads
        // getDescription76.
        assertEquals(bank(new TaggedStrings(6, 0), "getDescription", -2, "getDescriptionDefault", bundle.getString("card_number")),
                bundle.getString("card_description"));
    }

    @Test
    public void yesNoReadingGivesTheYesNoText() throws Exception {
        Bundle bundle = readOneCard(R.id.yes_no_reading);
        // The yes/no bank uses the card number as it is: card 40 reads descriptionOfCard40.
        assertEquals(bank(new TaggedStrings(7, 0), "descriptionOfCard", 0, "defaultDescription", bundle.getString("card_number")),
                bundle.getString("card_description"));
    }

    @Test
    public void detailWithoutNetworkShowsTheInternetMessage() throws Exception {
        Activity reading = follow(hub(), R.id.health_card_reading);
        ConnectivityManager manager = (ConnectivityManager) reading.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the shadow connectivity manager reports no connection, so
        // after the flip the detail click must toast internet_message and start nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(reading, R.id.card_image);
        click(reading, R.id.card_detail);
        assertEquals(reading.getString(R.string.internet_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reading).getNextStartedActivity());
    }

    @Test
    public void reversedCardDetailShowsTheUprightImageTurned() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "oneCardRead");
        bundle.putString("card_name", "Death");
        bundle.putString("card_description", "An ending.");
        // Card number 92 is outside the 2..78 range the banks use; the test name calls it a
        // reversed card.
        bundle.putString("card_number", "92");
        Activity shown = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // A zero delta works because the detail is expected to set the rotation to exactly 180
        // degrees.
        assertEquals(180f, shown.findViewById(R.id.card_image).getRotation(), 0f);
        assertEquals("An ending.", text(shown, R.id.card_description));
    }

    @Test
    public void detailAsksForNotificationsAfterEightSeconds() throws Exception {
        Bundle bundle = readOneCard(R.id.one_card_reading);
        Activity shown = Robolectric.buildActivity(CardDetailActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        // Nothing is started right after setup.
        assertNull(shadowOf(shown).getNextStartedActivity());
        // Only after the looper's clock moves on eight seconds does the detail start the
        // permission screen, so the prompt is posted with a delay rather than started during
        // setup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8));
        assertEquals(NotificationPermissionActivity.class.getName(),
                shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the three cards (the description is refused before), and returns the description screen. */
    private static Activity readThreeCards(Activity reading) throws Exception {
        click(reading, R.id.cards_description);
        // This refusal text is a literal string, not a string resource, so changing the screen's
        // message means changing this line.
        assertEquals("Please open past card.", ShadowToast.getTextOfLatestToast());
        // Flips the past, present and future cards in that order, idling after each click.
        for (int card : new int[] {R.id.past_card_front, R.id.present_card_front, R.id.future_card_front}) {
            click(reading, card);
        }
        View button = reading.findViewById(R.id.cards_description);
        // The button may lie below the visible area; requestRectangleOnScreen asks its parents to
        // scroll it into view, and the assertion fails with its message if it still has no visible
        // rectangle.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        assertTrue("the description button can't be brought on screen", button.getGlobalVisibleRect(new Rect()));
        Activity description = follow(reading, R.id.cards_description);
        Bundle bundle = description.getIntent().getBundleExtra("bundle");
        // The past card's name must match on both the reading screen and the description screen.
        assertEquals(CardImageResolver.getCardName(bundle.getString("past")), text(reading, R.id.pastCardName));
        assertEquals(CardImageResolver.getCardName(bundle.getString("past")), text(description, R.id.past_card_name));
        assertEquals(CardImageResolver.getCardName(bundle.getString("future")), text(description, R.id.future_card_name));
        return description;
    }

    @Test
    public void loveReadingShowsTheLoveTextsAndCopiesAndSharesThem() throws Exception {
        // The love reading goes from the hub straight to the three-card screen without asking a
        // question, so only the prefix of the question line is shown.
        Activity description = readThreeCards(follow(hub(), R.id.love_card_reading));
        Bundle bundle = description.getIntent().getBundleExtra("bundle");
        assertEquals("Your Question is : ", text(description, R.id.asked_question));
        assertEquals(CardImageResolver.getCardDescription(bundle.getString("present")), text(description, R.id.present_card_description));

        click(description, R.id.present_copy_button_fab);
        ClipboardManager clipboard = (ClipboardManager) description.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button's clipboard text must begin with the present card's name followed by "
        // :".
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith(text(description, R.id.present_card_name) + " :"));
        click(description, R.id.future_share_button_fab);
        Intent chooser = shadowOf(description).getNextStartedActivity();
        // The share button starts a chooser, and the real send intent sits inside it under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text(description, R.id.future_card_name) + " :"));
    }

    @Test
    public void threeCardReadingAsksTheQuestionAndShowsThePositionTexts() throws Exception {
        Activity question = follow(hub(), R.id.three_card_reading);
        click(question, R.id.submit_question);
        // Submitting an empty question must toast empty_question and start nothing.
        assertEquals(question.getString(R.string.empty_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(question).getNextStartedActivity());
        ((TextView) question.findViewById(R.id.question_edit)).setText("Will it work out?");
        // Once text is typed, submit starts the three-card screen, which readThreeCards then plays
        // through.
        Activity description = readThreeCards(follow(question, R.id.submit_question));
        Bundle bundle = description.getIntent().getBundleExtra("bundle");
        assertEquals("Your Question is : Will it work out?", text(description, R.id.asked_question));
        // Each position reads its own bank through the same getters with no offset: past uses
        // TaggedStrings(2), present uses 3, future uses 0.
        assertEquals(bank(new TaggedStrings(2), "textForCard", 0, "defaultText", bundle.getString("past")),
                text(description, R.id.past_card_description));
        assertEquals(bank(new TaggedStrings(3), "textForCard", 0, "defaultText", bundle.getString("present")),
                text(description, R.id.present_card_description));
        assertEquals(bank(new TaggedStrings(0), "textForCard", 0, "defaultText", bundle.getString("future")),
                text(description, R.id.future_card_description));
    }

    @Test
    public void cardOfTheDayKeepsItsCardAndOpensItsDetail() throws Exception {
        Activity day = Robolectric.buildActivity(CardOfTheDay.class).setup().get();
        click(day, R.id.card_detail);
        assertEquals(day.getString(R.string.openCardFirst), ShadowToast.getTextOfLatestToast());
        // Flips the card so the next detail click is accepted.
        click(day, R.id.card_image);
        Activity detail = follow(day, R.id.card_detail);
        String card = detail.getIntent().getBundleExtra("bundle").getString("card_number");
        assertEquals(CardImageResolver.getCardName(card), text(detail, R.id.card_name));
        // The card of the day's detail shows the card's meaning, not a bank text.
        assertEquals(CardImageResolver.getCardMeaning(card), text(detail, R.id.card_description));
        // A fresh CardOfTheDay must hold the same cardNumber, so the day's card is kept between
        // instances rather than drawn again.
        assertEquals(card, ((CardOfTheDay) Robolectric.buildActivity(CardOfTheDay.class).setup().get()).cardNumber);
    }
}
