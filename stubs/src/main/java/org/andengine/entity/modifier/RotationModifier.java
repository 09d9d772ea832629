package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's RotationModifier (the engine can't be had here): turns the entity from one angle (degrees) to another. */
public class RotationModifier extends EntityModifier {
    private final float from, to;

    public RotationModifier(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public RotationModifier(float duration, float from, float to, IEntityModifierListener listener) {
        super(duration, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        item.setRotation(from + (to - from) * percentage);
    }
}
