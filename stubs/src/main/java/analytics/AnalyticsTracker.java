package analytics;

import android.content.Context;

import trackerconfig.TrackerConfig;

/** Stand-in for the analytics tracker (Google Analytics, can't be had here): keeps its settings and sends nothing. */
public class AnalyticsTracker {
    public final Context service;
    public TrackerConfig config;
    public boolean initialized;

    public AnalyticsTracker(Context service, String trackingId, Object store) {
        this.service = service;
    }

    public void setConfig(TrackerConfig config) {
        this.config = config;
    }

    public void initialize() {
        initialized = true;
    }
}
