package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's SequenceEntityModifier (the engine can't be had here): runs its modifiers one after another. */
public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] modifiers;
    private int current;

    /**
     * An empty array or a null entry is accepted here; AndEngine's SequenceModifier rejects both
     * with IllegalArgumentException.
     */
    public SequenceEntityModifier(IEntityModifier... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        float left = seconds;
        while (current < modifiers.length) {
            left -= modifiers[current].onUpdate(left, item);
            if (!modifiers[current].isFinished()) {
                break;
            }
            current++;
        }
        return seconds - left;
    }

    @Override
    public boolean isFinished() {
        return current >= modifiers.length;
    }

    @Override
    public float getDuration() {
        float duration = 0;
        for (IEntityModifier modifier : modifiers) {
            duration += modifier.getDuration();
        }
        return duration;
    }

    @Override
    public void reset() {
        current = 0;
        for (IEntityModifier modifier : modifiers) {
            modifier.reset();
        }
    }
}
