package org.andengine.engine.options;

/** Stand-in for AndEngine's ScreenOrientation (the engine can't be had here): the screen orientation asked for. */
public enum ScreenOrientation {
    LANDSCAPE_FIXED, LANDSCAPE_SENSOR, PORTRAIT_FIXED, PORTRAIT_SENSOR
}
