package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's timed entity modifier (the engine can't be had here): runs for its
 * duration in seconds, sets the entity's value for the part done, and tells its listener when it
 * starts and finishes. Time left over past the end is given back for the next modifier.
 */
public abstract class EntityModifier implements IEntityModifier {
    private final float duration;
    private final IEntityModifierListener listener;
    private float elapsed;
    private boolean started, finished;

    protected EntityModifier(float duration, IEntityModifierListener listener) {
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        if (finished) {
            return 0;
        }
        if (!started) {
            started = true;
            onStarted(item);
        }
        float used = Math.min(seconds, duration - elapsed);
        elapsed += used;
        onSetValue(item, duration <= 0 ? 1 : elapsed / duration);
        if (elapsed >= duration) {
            finished = true;
            onFinished(item);
        }
        return used;
    }

    protected void onStarted(IEntity item) {
        if (listener != null) {
            listener.onModifierStarted(this, item);
        }
    }

    protected void onFinished(IEntity item) {
        if (listener != null) {
            listener.onModifierFinished(this, item);
        }
    }

    /** Sets the entity's value for the given part (0..1) of the duration. */
    protected abstract void onSetValue(IEntity item, float percentage);
}
