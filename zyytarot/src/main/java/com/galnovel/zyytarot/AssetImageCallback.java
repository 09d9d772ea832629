package com.galnovel.zyytarot;

/**
 * The picture viewer's callback for a picture from the app's assets: shown like any loaded picture.
 */
public class AssetImageCallback extends ImageLoadCallback {
	/**
	 * Behaves exactly like ImageLoadCallback for the same owner.
	 */
	public AssetImageCallback(TarotPicViewerActivity owner) {
		super(owner);
	}
}
