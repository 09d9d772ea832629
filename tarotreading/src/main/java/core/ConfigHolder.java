package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.HoroScope.HoroScopeSignActivity;
import com.evnozo.TarotReading.activities.HoroScope.HoroscopeDetailActivity;

/** The item-tap handlers of the grid screens; the number names the screen (18 spreads, 20 signs). */
public final class ConfigHolder {
    public final int id;
    public final Activity activity;

    public ConfigHolder(int id, Activity activity) {
        this.id = id;
        this.activity = activity;
    }

    public final void onItemClick(View view, int position) {
        switch (id) {
            case 20:
                // the tapped sign is what the detail screen and its pages read
                HoroScopeSignActivity signActivity = (HoroScopeSignActivity) activity;
                signActivity.localizer.putValue(signActivity.signs.get(position).name, "choose_sign");
                signActivity.startActivity(new Intent(signActivity, HoroscopeDetailActivity.class));
                signActivity.overridePendingTransition(R.anim.push_left, R.anim.push_out);
                break;
        }
    }
}
