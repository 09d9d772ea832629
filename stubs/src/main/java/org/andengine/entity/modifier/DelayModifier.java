package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's DelayModifier (the engine can't be had here): waits for its duration. */
public class DelayModifier extends EntityModifier {
    public DelayModifier(float duration) {
        super(duration, null);
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
    }
}
