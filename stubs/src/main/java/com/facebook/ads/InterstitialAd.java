package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network interstitial (can't be had here): it never loads, so it never shows. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }

    /** The load settings the code builds and hands back. */
    public static class LoadConfig {
    }

    public static class LoadConfigBuilder {
        public LoadConfig build() {
            return new LoadConfig();
        }
    }
}
