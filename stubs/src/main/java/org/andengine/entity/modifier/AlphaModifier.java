package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's AlphaModifier (the engine can't be had here): fades the entity from one alpha to another. */
public class AlphaModifier extends EntityModifier {
    private final float from, to;

    public AlphaModifier(float duration, float from, float to) {
        super(duration, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        item.setAlpha(from + (to - from) * percentage);
    }
}
