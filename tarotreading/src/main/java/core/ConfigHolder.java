/*
 * Routes a tap on a grid item to the next screen, choosing the behaviour by the id given at
 * construction. With id 18 the position indexes a fixed list of spread activities. With id 20 the
 * hosting activity must be HoroScopeSignActivity; the sign at that position is saved as
 * choose_sign before the detail screen opens. Any other id ignores the tap.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.evnozo.TarotReading.SpreadsActivities.StarGuideSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.TetrakysSpreadActivity;
import com.evnozo.TarotReading.SpreadsActivities.TreeOfLifeSpreadActivity;
import com.evnozo.TarotReading.activities.HoroScope.HoroScopeSignActivity;
import com.evnozo.TarotReading.activities.HoroScope.HoroscopeDetailActivity;

/** The item-tap handlers of the grid screens; the number names the screen (18 spreads, 20 signs). */
public final class ConfigHolder {
    /**
     * Selects the branch in onItemClick; only 18 and 20 do anything.
     */
    public final int id;
    /**
     * The screen that hosts the grid and starts the next activity; for id 20 it must be a
     * HoroScopeSignActivity.
     */
    public final Activity activity;

    public ConfigHolder(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    public final void onItemClick(View view, int position) {
        switch (id) {
            case 18: {
                // The spread screens in the order of SpreadsActivity's tiles.
                Class<?>[] spreads = {CalticCrossActivity.class, CrossAndTriangleActivity.class,
                        TetrakysSpreadActivity.class, AstrologySpreadsActivity.class, RelationshipSpreadActivity.class,
                        PlanetarySpreadActivity.class, BirthdaySpreadActivity.class, MandelaSpreadActivity.class,
                        StarGuideSpreadActivity.class, TreeOfLifeSpreadActivity.class, PastLifeSpreadActivity.class,
                        DreamSpreadActivity.class};
                // position must be 0 to 11: position 3 opens AstrologySpreadsActivity, while a
                // position past 11, or -1, throws ArrayIndexOutOfBoundsException.
                activity.startActivity(new Intent(activity, spreads[position]));
                // Called after startActivity so the transition applies to the screen just started.
                activity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
                return;
            }
            case 20:
                // the tapped sign is what the detail screen and its pages read
                HoroScopeSignActivity signActivity = (HoroScopeSignActivity) activity;
                // Written before startActivity so the detail screen finds the new sign when it
                // reads choose_sign.
                signActivity.localizer.putValue(signActivity.signs.get(position).name, "choose_sign");
                signActivity.startActivity(new Intent(signActivity, HoroscopeDetailActivity.class));
                signActivity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
                break;
        }
    }
}
