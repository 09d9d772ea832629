/*
 * Runs two tests for each of twelve spread screens, with the title and card count for each
 * supplied by spreads(). The position-indexed arrays hold, for positions one to thirteen, the view
 * to tap on the spread screen, the bundle key each drawn card travels under, and the views on
 * SpreadsDetailActivity that must show that card. Each test taps cards and advances the main
 * looper clock so delayed work runs. It then inspects the intent the spread started and the detail
 * screen built from it. The arrays must stay aligned by index and cover the largest count,
 * thirteen.
 */
package com.evnozo.TarotReading.SpreadsActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.CommonSpreads.SpreadsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import app.tarot.CardImageResolver;

/** Each spread: opening all its cards opens the result screen with one section per drawn card. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SpreadCompletionTest {
    /**
     * CLICKS[i] is tapped to open card i+1; each spread uses only its first count entries.
     */
    private static final int[] CLICKS = {R.id.first_image, R.id.second_click, R.id.thirdImageClick,
            R.id.forthImageClick, R.id.fifth_image_click, R.id.sixth_image_click, R.id.seventh_image_click,
            R.id.eight_image_click, R.id.ninth_image_click, R.id.tenth_image_click, R.id.eleventh_image_click,
            R.id.twelve_image_click, R.id.thirteenth_image_click};
    /**
     * KEYS[i] must match exactly the key the spread screen writes for card i+1; a key that is
     * absent reads back as null.
     */
    private static final String[] KEYS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh",
            "eightth", "ninth", "tenth", "eleventh", "twelfth", "thirteenth"};
    private static final int[] NAMES = {R.id.first_card_name, R.id.second_card_name, R.id.third_card_name,
            R.id.forth_card_name, R.id.fifth_card_name, R.id.sixth_card_name, R.id.seventh_card_name,
            R.id.eighth_card_name, R.id.ninth_card_name, R.id.tenth_card_name, R.id.eleventh_card_name,
            R.id.twelfth_card_name, R.id.thirteenth_card_name};
    private static final int[] DESCRIPTIONS = {R.id.first_card_description, R.id.second_card_description,
            R.id.third_card_description, R.id.forth_card_description, R.id.fifth_card_description,
            R.id.sixth_card_description, R.id.seventh_card_description, R.id.eighth_card_description,
            R.id.ninth_card_description, R.id.tenth_card_description, R.id.eleventh_card_description,
            R.id.twelfth_card_description, R.id.thirteenth_card_description};
    private static final int[] IMAGES = {R.id.first_card, R.id.second_card, R.id.third_card, R.id.forth_card,
            R.id.fifth_card, R.id.sixth_card, R.id.seventh_card, R.id.eighth_card, R.id.ninth_card, R.id.tenth_card,
            R.id.eleventh_card, R.id.twelfth_card, R.id.thirteenth_card};
    private static final int[] POSITIONS = {R.id.first_position, R.id.second_position, R.id.third_position,
            R.id.fourth_position, R.id.fifth_position, R.id.sixth_position, R.id.seventh_position,
            R.id.eighth_position, R.id.ninth_position, R.id.tenth_position, R.id.eleventh_position,
            R.id.twelfth_position, R.id.thirteenth_position};
    /**
     * The first three positions have no detail container to check, hence the 0 entries, which the
     * loop skips. For every other position, the container's visibility must match whether that
     * position was drawn.
     */
    private static final int[] DETAILS = {0, 0, 0, R.id.forth_card_detail, R.id.fifth_card_detail,
            R.id.sixth_card_detail, R.id.seventh_card_detail, R.id.eighth_card_detail, R.id.ninth_card_detail,
            R.id.tenth_card_detail, R.id.eleventh_card_detail, R.id.twelfth_card_detail,
            R.id.thirteenth_card_detail};

    /**
     * The {1} pattern labels each run with the spread title from the second column.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> spreads() {
        return Arrays.asList(new Object[][]{
                {AstrologySpreadsActivity.class, "Astrology Spread", 13},
                {BirthdaySpreadActivity.class, "Birthday Spread", 9},
                {CalticCrossActivity.class, "Caltic Cross Spread", 10},
                {CrossAndTriangleActivity.class, "Cross And Triangle Spread", 9},
                {DreamSpreadActivity.class, "Dream Spread", 3},
                {MandelaSpreadActivity.class, "Mandala Spread", 9},
                {PastLifeSpreadActivity.class, "Past Life Spread", 8},
                {PlanetarySpreadActivity.class, "Planetary Spread", 8},
                {RelationshipSpreadActivity.class, "Relationship Spread", 8},
                {StarGuideSpreadActivity.class, "Star Guide Spread", 6},
                {TetrakysSpreadActivity.class, "Tetrakys Spread", 10},
                {TreeOfLifeSpreadActivity.class, "Tree of Life Spread", 10}});
    }

    private final Class<? extends Activity> spread;
    private final String spreadType;
    private final int count;

    public SpreadCompletionTest(Class<? extends Activity> spread, String spreadType, int count) {
        this.spread = spread;
        this.spreadType = spreadType;
        this.count = count;
    }

    @Test
    public void openingEveryCardShowsTheReading() {
        // setup() drives the screen through create, start and resume so its card views are ready
        // to tap.
        Activity activity = Robolectric.buildActivity(spread).setup().get();
        for (int i = 0; i < count; i++) {
            activity.findViewById(CLICKS[i]).performClick();
            // Nothing opens before the last card is turned.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // peek leaves the intent queued; with a count of 3, the three checks expect false,
            // false, then true.
            assertEquals(i == count - 1, shadowOf(activity).peekNextStartedActivity() != null);
        }
        // getNextStartedActivity consumes the intent that the final peek saw.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpreadsDetailActivity.class.getName(), intent.getComponent().getClassName());
        Bundle bundle = intent.getBundleExtra("bundle");
        assertEquals(spreadType, bundle.getString("spread_type"));
        assertEquals(count, bundle.getInt("count"));
        HashSet<String> cards = new HashSet<>();
        for (int i = 0; i < count; i++) {
            cards.add(bundle.getString(KEYS[i]));
        }
        // An equal size means no card id was drawn twice in one reading.
        assertEquals(count, cards.size());

        Activity detail = Robolectric.buildActivity(SpreadsDetailActivity.class, intent).setup().get();
        // Loops over all thirteen positions, not just count, so positions beyond the spread's size
        // are checked as hidden. For Dream Spread, with a count of 3, forth_card_detail must not
        // be VISIBLE.
        for (int i = 0; i < KEYS.length; i++) {
            if (DETAILS[i] != 0) {
                assertEquals(i < count, detail.findViewById(DETAILS[i]).getVisibility() == View.VISIBLE);
            }
            if (i < count) {
                String card = bundle.getString(KEYS[i]);
                assertEquals(CardImageResolver.getCardName(card), text(detail, NAMES[i]));
                assertEquals(CardImageResolver.getCardMeaning(card), text(detail, DESCRIPTIONS[i]));
                assertNotNull(detail.findViewById(IMAGES[i]).getBackground());
                // Only the prefix of the position label is fixed; the rest of the label is not
                // checked.
                assertTrue(text(detail, POSITIONS[i]).startsWith("Position "));
            }
        }
    }

    @Test
    public void tapsAfterTheLastCardOpenTheReadingOnceUntilTheScreenComesBack() {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(spread).setup();
        Activity activity = controller.get();
        // Indices are clamped with Math.min, so the last card takes the extra taps; for a count of
        // 3, the taps land on positions 0, 1, 2, 2, 2.
        for (int i = 0; i < count + 2; i++) {
            activity.findViewById(CLICKS[Math.min(i, count - 1)]).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first call must find exactly one started reading and the second must find none,
        // which shows the extra taps did not start it again.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // back from the reading, a tap on a card shows it again
        controller.pause().stop().restart().start().resume();
        activity.findViewById(CLICKS[0]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Casts to TextView, so every id passed in must name a TextView on that screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
