package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's LoopEntityModifier (the engine can't be had here): repeats its modifier for ever. */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier modifier;

    public LoopEntityModifier(IEntityModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        float left = seconds;
        while (left > 0) {
            left -= modifier.onUpdate(left, item);
            if (!modifier.isFinished() || modifier.getDuration() <= 0) {
                break;
            }
            modifier.reset();
        }
        return seconds;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public float getDuration() {
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public void reset() {
        modifier.reset();
    }
}
