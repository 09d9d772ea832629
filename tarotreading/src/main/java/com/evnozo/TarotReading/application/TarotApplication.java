/*
 * Holds app-wide static state. onCreate creates the Analytics instance in appComponent and applies
 * a StrictMode VM policy. getTracker lazily builds one AnalyticsTracker from that instance and
 * caches it in the static tracker field. getTracker must not run before onCreate, because it locks
 * on appComponent, and locking on null throws.
 */
package com.evnozo.TarotReading.application;

import android.app.Application;
import android.os.StrictMode;

import com.evnozo.TarotReading.R;

import trackerconfig.TrackerConfig;
import trackerconfig.TrackerConfigParser;

import analytics.Analytics;
import analytics.AnalyticsBase;
import analytics.AnalyticsTracker;

public class TarotApplication extends Application {

    /**
     * Set once in onCreate; getTracker reads its service to build the tracker.
     */
    public static Analytics appComponent;
    public static AnalyticsTracker tracker;
    /** Base URL of the horoscope feeds; a run or test points it at the stand-in (system property tarot.feed.url). */
    public static String feedUrl = System.getProperty("tarot.feed.url", "https://www.astrology.com/us/offsite/rss/");

    /**
     * Synchronized on the application, so concurrent first calls build the tracker only once;
     * every later call returns the cached static tracker.
     */
    public synchronized AnalyticsTracker getTracker() {
        if (tracker == null) {
            AnalyticsBase analytics = TarotApplication.appComponent;
            AnalyticsTracker newTracker;
            // Builds the tracker and applies the configuration from the global_tracker XML resource
            synchronized (analytics) {
                newTracker = new AnalyticsTracker(analytics.service, null, null);
                TrackerConfig config = new TrackerConfigParser(analytics.service).parseConfig(R.xml.global_tracker);
                // A null parse result skips setConfig, but initialize still runs on the new
                // tracker.
                if (config != null) {
                    newTracker.setConfig(config);
                }
                newTracker.initialize();
            }
            tracker = newTracker;
        }

        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appComponent = Analytics.getInstance(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The builder has no detections enabled, so this policy replaces any earlier VM policy
        // with one that flags nothing.
        StrictMode.setVmPolicy(builder.build());
    }
}
