package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK (can't be had here): banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90, RECTANGLE_HEIGHT_250
}
