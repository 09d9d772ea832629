package com.galnovel.zyytarot;

/**
 * The game's share: the reading's text with the captured screen, or the text alone when the capture failed.
 */
public class ShareCaptureCallback extends ScreenCaptureCallback {
	/**
	 * Behaves like ScreenCaptureCallback; only the activity type is fixed.
	 */
	public ShareCaptureCallback(TarotGameActivity activity, StringBuffer text, StringBuffer imagePath) {
		super(activity, text, imagePath);
	}
}
