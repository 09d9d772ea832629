package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Cut, first card: once edge-on it moves above the middle pile (card 3), faces the user again and
 * waits to be dragged back onto the pile.
 */
public class FlipOpenListener implements IEntityModifierListener {
	private final TarotGameActivity activity;
	private final Sprite sprite;

	public FlipOpenListener(TarotGameActivity activity, Sprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Card 3 is the middle pile. This card sits flipOffset above it, and the second card the
		// same distance below.
		Sprite pile = activity.cardSprites.get(3);
		sprite.setPosition(pile.getX(), pile.getY() - activity.flipOffset);
		// A rotation of 0 makes it face the user again.
		sprite.setRotation(0);
		activity.leftReady = true;
		activity.showSecondCardMessage();
		activity.showFlipCompleteMessage();
	}
}
