package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.PathModifier.IPathModifierListener;

/**
 * A dealt card has reached its place in the spread: its title goes under it, and once every card
 * has its title the user is asked to tap a card, which may then be turned over.
 */
public class CardPathEndListener implements IPathModifierListener {
	private final TarotGameActivity activity;

	public CardPathEndListener(TarotGameActivity activity) {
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
		// Each card gets its title as it lands, so the titles appear one by one during the deal.
		activity.addCardTitle(((CardSprite) pEntity).getCardIndexInDivineBean());
		activity.addTitlesAndScroll();
		// A card without a title has not landed yet. Only the last card to arrive gets past this
		// loop and turns on flipping.
		for (CardBean cardBean : activity.divineBean.getCards()) {
			if (cardBean.getCardSprite().getCardBiaoti() == null) {
				return;
			}
		}
		activity.showPickMessage();
		activity.flipEnabled = true;
	}
}
