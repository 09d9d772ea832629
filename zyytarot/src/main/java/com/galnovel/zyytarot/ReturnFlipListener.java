package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * End of the cut: when the last card faces the user again, dragging stops, the two side cards stop
 * glowing and "next" is offered.
 */
public class ReturnFlipListener implements IEntityModifierListener {
	private final TarotGameActivity activity;

	public ReturnFlipListener(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Only the last card (tag cardCount - 1) ends the cut; earlier cards do nothing here.
		if (((CardSprite) item).getTag() == activity.cardCount - 1) {
			activity.dragEnabled = false;
			for (int i = 0; i < 2; i++) {
				Sprite side = activity.cardSprites.get(i);
				// Clearing the modifiers stops the glow, and alpha 1 undoes any fade it left.
				side.clearEntityModifiers();
				side.setAlpha(1);
			}
			activity.showNextButton();
		}
	}
}
