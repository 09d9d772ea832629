package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.IPathModifierListener;

/**
 * A card has reached its place in the spread: it gets its label, and once all are placed the
 * layout is finished and the cards can be tapped.
 */
public class PathMoveListener implements IPathModifierListener {
	private final TarotMatrixDetailActivity activity;

	public PathMoveListener(TarotMatrixDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
	}

	@Override
	public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
	}

	@Override
	public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
	}

	@Override
	public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
		CardSprite card = (CardSprite) pEntity;
		// The card is marked placed before the check below, so the card that lands last sees every
		// card placed.
		card.setPlaced(true);
		activity.createCardLabel(card.getCardIndexInDivineBean());
		activity.expandScrollPanel();
		// Any card still moving ends this call here; only the last arrival enables tapping.
		for (CardBean cardBean : activity.divineBean.getCards()) {
			if (!cardBean.getCardSprite().isPlaced()) {
				return;
			}
		}
		activity.touchSelectEnabled = true;
	}
}
