package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's ParallelEntityModifier (the engine can't be had here): runs its modifiers together until all are done. */
public class ParallelEntityModifier implements IEntityModifier {
    private final IEntityModifier[] modifiers;

    /**
     * An empty array or a null entry is accepted here; AndEngine's ParallelModifier rejects both
     * with IllegalArgumentException.
     */
    public ParallelEntityModifier(IEntityModifier... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        float used = 0;
        for (IEntityModifier modifier : modifiers) {
            used = Math.max(used, modifier.onUpdate(seconds, item));
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        for (IEntityModifier modifier : modifiers) {
            if (!modifier.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public float getDuration() {
        float duration = 0;
        for (IEntityModifier modifier : modifiers) {
            duration = Math.max(duration, modifier.getDuration());
        }
        return duration;
    }

    @Override
    public void reset() {
        for (IEntityModifier modifier : modifiers) {
            modifier.reset();
        }
    }
}
