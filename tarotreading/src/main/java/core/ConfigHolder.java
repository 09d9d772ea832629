package core;

import android.app.Activity;
import android.view.View;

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
        }
    }
}
