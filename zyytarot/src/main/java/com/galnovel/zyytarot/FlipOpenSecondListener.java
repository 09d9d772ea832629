package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Cut, second card: once edge-on it moves below the middle pile (card 3), faces the user again and
 * waits to be dragged back onto the pile.
 */
public class FlipOpenSecondListener implements IEntityModifierListener {
	private final TarotGameActivity activity;
	private final Sprite sprite;

	public FlipOpenSecondListener(TarotGameActivity activity, Sprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		Sprite pile = activity.cardSprites.get(3);
		// flipOffset below the pile mirrors the first card, which sits the same distance above.
		sprite.setPosition(pile.getX(), pile.getY() + activity.flipOffset);
		sprite.setRotation(0);
		// No second-card prompt follows, unlike the first card.
		activity.rightReady = true;
		activity.showFlipCompleteMessage();
	}
}
