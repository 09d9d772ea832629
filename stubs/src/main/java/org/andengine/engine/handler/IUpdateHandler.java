package org.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler (the engine can't be had here): something the engine calls on every tick. */
public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
