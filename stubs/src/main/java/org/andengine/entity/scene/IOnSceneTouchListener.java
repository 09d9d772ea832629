package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's IOnSceneTouchListener (the engine can't be had here): gets the touches no touch area handled. */
public interface IOnSceneTouchListener {
    boolean onSceneTouchEvent(Scene scene, TouchEvent event);
}
