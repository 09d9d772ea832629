/*
 * Turns a spread screen whose cards are all open into the result screen. run switches on id, casts
 * the held activity to the matching spread class, reads its card fields in position order and
 * passes them with a title to showSpread. showSpread packs the title, the card count and each card
 * under CARD_KEYS into one Bundle, starts SpreadsDetailActivity with it, and then sets the slide
 * animation. The id and the activity must match, or the cast throws ClassCastException.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.SpreadsActivities.AstrologySpreadsActivity;
import com.evnozo.TarotReading.SpreadsActivities.BirthdaySpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.CalticCrossActivity;
import com.evnozo.TarotReading.SpreadsActivities.CrossAndTriangleActivity;
import com.evnozo.TarotReading.SpreadsActivities.DreamSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.MandelaSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.PastLifeSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.PlanetarySpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.RelationshipSpreadActivity;
import com.evnozo.TarotReading.activities.CommonSpreads.SpreadsDetailActivity;

/**
 * Runs once every card of a spread screen is open: opens the result screen with the drawn cards.
 * The number names the spread screen.
 */
public final class ShowSpreadRunnable implements Runnable {
    /** The bundle keys of the cards, in position order, as SpreadsDetailActivity reads them. */
    public static final String[] CARD_KEYS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh",
            "eightth", "ninth", "tenth", "eleventh", "twelfth", "thirteenth"};

    /**
     * Only 21 to 29 have a branch; for any other id, run does nothing.
     */
    public final int id;
    /**
     * Must be an instance of the class that the id selects, because run casts it without a check.
     */
    public final Activity activity;

    public ShowSpreadRunnable(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (id) {
            case 21: {
                AstrologySpreadsActivity a = (AstrologySpreadsActivity) activity;
                // Astrology passes thirteen cards, the most of any spread, so it uses every entry
                // of CARD_KEYS.
                showSpread(a, "Astrology Spread", a.firstCardName, a.secondCardName, a.thirdCardName,
                        a.fourthCardName, a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName,
                        a.ninthCardName, a.tenthCardName, a.eleventhCardName, a.twelfthCardName, a.thirteenthCardName);
                return;
            }
            case 22: {
                BirthdaySpreadActivity a = (BirthdaySpreadActivity) activity;
                showSpread(a, "Birthday Spread", a.firstCardName, a.secondCardName, a.thirdCardName, a.forthCardName,
                        a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName, a.ninthCardName);
                return;
            }
            case 23: {
                CalticCrossActivity a = (CalticCrossActivity) activity;
                showSpread(a, "Caltic Cross Spread", a.selectedCard1, a.selectedCard2, a.selectedCard3, a.selectedCard4,
                        a.selectedCard5, a.selectedCard6, a.selectedCard7, a.selectedCard8, a.selectedCard9,
                        a.selectedCard10);
                return;
            }
            case 24: {
                CrossAndTriangleActivity a = (CrossAndTriangleActivity) activity;
                showSpread(a, "Cross And Triangle Spread", a.firstCardName, a.secondCardName, a.thirdCardName,
                        a.forthCardName, a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName,
                        a.ninthCardName);
                return;
            }
            case 25: {
                DreamSpreadActivity a = (DreamSpreadActivity) activity;
                // Dream passes three cards, so count is 3 and only "first", "second" and "third"
                // are set.
                showSpread(a, "Dream Spread", a.firstCard, a.secondCard, a.thirdCard);
                return;
            }
            case 26: {
                MandelaSpreadActivity a = (MandelaSpreadActivity) activity;
                showSpread(a, "Mandala Spread", a.firstCardName, a.secondCardName, a.thirdCardName, a.fourthCardName,
                        a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName, a.ninthCardName);
                return;
            }
            case 27: {
                PastLifeSpreadActivity a = (PastLifeSpreadActivity) activity;
                showSpread(a, "Past Life Spread", a.firstCard, a.secondCard, a.thirdCard, a.forthCard, a.fifthCard,
                        a.sixthCard, a.seventhCard, a.eighthCard);
                return;
            }
            case 28: {
                PlanetarySpreadActivity a = (PlanetarySpreadActivity) activity;
                showSpread(a, "Planetary Spread", a.firstCardName, a.secondCardName, a.thirdCardName, a.fourthCardName,
                        a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName);
                return;
            }
            case 29: {
                RelationshipSpreadActivity a = (RelationshipSpreadActivity) activity;
                showSpread(a, "Relationship Spread", a.firstCardName, a.secondCardName, a.thirdCardName,
                        a.forthCardName, a.fifthCardName, a.sixthCardName, a.seventhCardName, a.eighthCardName);
                return;
            }
        }
    }

    /** Starts SpreadsDetailActivity with the spread's title (its label key), card count and cards. */
    public static void showSpread(Activity activity, String spreadType, String... cards) {
        Bundle bundle = new Bundle();
        bundle.putString("spread_type", spreadType);
        // count tells the reader how many card keys are filled. For example, nine cards give count
        // 9 and keys "first" through "ninth".
        bundle.putInt("count", cards.length);
        for (int i = 0; i < cards.length; i++) {
            // Card i is stored under CARD_KEYS[i]. More than thirteen cards would run past the
            // array and throw ArrayIndexOutOfBoundsException.
            bundle.putString(CARD_KEYS[i], cards[i]);
        }
        // The cards are carried nested in a single Bundle under the "bundle" extra, not as
        // top-level extras.
        activity.startActivity(new Intent(activity, SpreadsDetailActivity.class).putExtra("bundle", bundle));
        // Called right after startActivity so that this launch uses push_left as the enter
        // animation and push_out as the exit animation.
        activity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
    }
}
