package org.andengine.util.modifier;

/** Stand-in for AndEngine's IModifier (the engine can't be had here): a modifier that changes an item over time. */
public interface IModifier<T> {
    /** Advances by the given seconds and returns the seconds it used. */
    float onUpdate(float seconds, T item);

    boolean isFinished();

    float getDuration();

    void reset();
}
