package androidx.fragment.app;

import android.app.Activity;

/** The app's back-press callback under the name the Astrology spread uses (see j0_2). */
public class BackPressHandler extends j0_2 {
    public BackPressHandler(int screen, Activity activity, boolean enabled) {
        super(screen, activity, enabled);
    }
}
