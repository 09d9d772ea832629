package org.andengine.entity.util;

import android.util.Log;
import org.andengine.engine.handler.IUpdateHandler;

/** Stand-in for AndEngine's FPSLogger (the engine can't be had here): logs the frames per second every five seconds. */
public class FPSLogger implements IUpdateHandler {
    private int frames;
    private float seconds;

    @Override
    public void onUpdate(float secondsElapsed) {
        frames++;
        seconds += secondsElapsed;
        if (seconds >= 5) {
            Log.d("AndEngine", "FPS: " + (frames / seconds));
            reset();
        }
    }

    @Override
    public void reset() {
        frames = 0;
        seconds = 0;
    }
}
