/*
 * Runs one of several deferred actions, chosen by id, against the object held in target. Ids 0, 1
 * and 2 cast target to one particular spread screen and pass a title and that screen's drawn card
 * values to ShowSpreadRunnable.showSpread. Ids 3 and 5 treat target as any Activity and may open
 * the notification permission screen. Any other id falls through the switch and does nothing. Each
 * id must be paired with a target of the matching type, or the cast throws ClassCastException when
 * the task runs, not when it is posted.
 */
package tasks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ShowSpreadRunnable;
import androidx.core.content.ContextCompat;

import com.evnozo.TarotReading.SpreadsActivities.StarGuideSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.TetrakysSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.TreeOfLifeSpreadActivity;
import com.evnozo.TarotReading.activities.NotificationPermissionActivity;

import deck.CardDeck;

/** The app's delayed tasks, posted by the screen that the number names. */
public final class DelayedShowRunnable implements Runnable {
    /**
     * Selects the branch in run; like target, it is fixed at construction.
     */
    public final int id;
    public final Object target;

    public DelayedShowRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                // All six cards of the Star Guide spread are open: show the reading.
                StarGuideSpreadActivity a = (StarGuideSpreadActivity) target;
                ShowSpreadRunnable.showSpread(a, "Star Guide Spread", a.firstCardName, a.secondCardName, a.thirdCardName,
                        a.forthCardName, a.fifthCardName, a.sixthCardName);
                return;
            }
            // The Tetrakys and Tree of Life cases both pass ten card values, first through tenth
            // in order, but read them from differently named fields on each screen.
            case 1: {
                TetrakysSpreadActivity a = (TetrakysSpreadActivity) target;
                ShowSpreadRunnable.showSpread(a, "Tetrakys Spread", a.firstCard, a.secondCard, a.thirdCard, a.forthCard, a.fifthCard,
                        a.sixthCard, a.seventhCard, a.eighthCard, a.ninthCard, a.tenthCard);
                return;
            }
            case 2: {
                TreeOfLifeSpreadActivity a = (TreeOfLifeSpreadActivity) target;
                ShowSpreadRunnable.showSpread(a, "Tree of Life Spread", a.firstCardKey, a.secondCardKey, a.thirdCardKey,
                        a.forthCardKey, a.fifthCardKey, a.sixthCardKey, a.seventhCardKey, a.eighthCardKey,
                        a.ninthCardKey, a.tenthCardKey);
                return;
            }
            case 3:
            case 5:
                // CardDetailActivity and HoroscopeDetailActivity ask for notifications unless the user skipped it
                Activity screen = (Activity) target;
                // Opens the permission screen only when both conditions hold: the notification
                // permission is not granted, and the skip flag read through CardDeck is false,
                // with a missing flag counting as false.
                if (ContextCompat.checkSelfPermission(screen, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                        && !new CardDeck(screen).getBoolean("is_user_clicked_on_skip", false)) {
                    screen.startActivity(new Intent(screen, NotificationPermissionActivity.class));
                }
                return;
        }
    }
}
