package com.galnovel.zyytarot;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

/**
 * Cut: once the pile is edge-on the two side cards can be dragged.
 */
public class FlipEndListener implements IEntityModifierListener {
	private final TarotGameActivity activity;

	public FlipEndListener(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
		// Dragging is turned on here, once the flip has finished, not while it runs.
		activity.dragEnabled = true;
	}
}
