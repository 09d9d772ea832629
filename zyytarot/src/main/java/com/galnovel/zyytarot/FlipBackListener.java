package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * End of the shuffle-again sweep: when the last card has turned back, "next" is offered.
 */
public class FlipBackListener implements IEntityModifierListener {
	private final TarotGameActivity activity;

	public FlipBackListener(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Tags run from 0 to cardCount - 1. Only the last card's end shows the button, so it
		// appears once.
		if (((CardSprite) item).getTag() == activity.cardCount - 1) {
			activity.showNextButton();
		}
	}
}
