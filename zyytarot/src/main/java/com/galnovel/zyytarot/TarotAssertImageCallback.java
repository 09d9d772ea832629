package com.galnovel.zyytarot;

/**
 * A card view's callback for the deck preview image from the assets: shown on the front like any loaded face.
 */
public class TarotAssertImageCallback extends TarotImageLoadCallback {
	/**
	 * Adds nothing to TarotImageLoadCallback and shows the image the same way.
	 */
	public TarotAssertImageCallback(TarotView view) {
		super(view);
	}
}
