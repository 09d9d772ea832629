package analytics;

import android.content.Context;

/** Stand-in for the analytics service's entry point (Google Analytics, can't be had here): one instance per app. */
public class Analytics extends AnalyticsBase {
    private static Analytics instance;

    private Analytics(Context service) {
        super(service);
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) instance = new Analytics(context.getApplicationContext());
        return instance;
    }
}
