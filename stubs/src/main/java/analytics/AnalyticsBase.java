package analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service's base class (Google Analytics, can't be had here): holds the
 * service that trackers and the tracker-config parser work on, here the application's Context.
 */
public class AnalyticsBase {
    public final Context service;

    protected AnalyticsBase(Context service) {
        this.service = service;
    }
}
