package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * End of laying the cards out in a row: after the last card the spread's places appear.
 */
public class ArrangeEndListener implements IEntityModifierListener {
	private final TarotGameActivity activity;

	public ArrangeEndListener(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Every item this listener ends must be a CardSprite. Only the last card's end builds the
		// places, so they follow the whole row and not each card.
		if (((CardSprite) item).isLast()) {
			activity.createSlots();
			activity.showChosenCountMessage();
		}
	}
}
