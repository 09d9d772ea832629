package org.andengine.util.debug;

import android.util.Log;

/** Stand-in for AndEngine's Debug (the engine can't be had here): logs errors. */
public class Debug {
    public static void e(Throwable t) {
        Log.e("AndEngine", "error", t);
    }
}
