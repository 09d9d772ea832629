package com.galnovel.zyytarot;

/**
 * Runs on the update thread: moves a dealt card and its title onto the scrolling rectangle.
 */
public class AddCardTitleRunnable implements Runnable {
	private final TarotGameActivity activity;
	private final CardSprite sprite;

	public AddCardTitleRunnable(TarotGameActivity activity, CardSprite sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Detached first, because an AndEngine entity must have no parent before it is attached
		// elsewhere.
		sprite.detachSelf();
		activity.scrollRect.attachChild(sprite);
		sprite.getCardBiaoti().detachSelf();
		activity.scrollRect.attachChild(sprite.getCardBiaoti());
	}
}
