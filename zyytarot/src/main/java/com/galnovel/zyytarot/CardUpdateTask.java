package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

/**
 * Runs on the update thread: moves a card and its label onto the scroll panel. After the last one
 * a saved reading turns its cards over, as it does without a panel.
 */
public class CardUpdateTask implements Runnable {
	private final TarotMatrixDetailActivity activity;
	private final CardSprite sprite;

	public CardUpdateTask(TarotMatrixDetailActivity activity, CardSprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Detached first because an AndEngine entity that still has a parent cannot be attached
		// again.
		sprite.detachSelf();
		activity.scrollPanel.attachChild(sprite);
		sprite.getCardBiaoti().detachSelf();
		activity.scrollPanel.attachChild(sprite.getCardBiaoti());
		// Only the task that moves the last card finds every sprite on the panel and goes on.
		for (CardBean cardBean : activity.divineBean.getCards()) {
			if (cardBean.getCardSprite().getParent() != activity.scrollPanel) {
				return;
			}
		}
		if (activity.matrixType == 1) {
			activity.openAllCards();
		}
	}
}
