package com.galnovel.zyytarot;

import android.app.Activity;

import com.galnovel.publicutils.PublicUtils;

import org.andengine.entity.util.ScreenCapture.IScreenCaptureCallback;

/**
 * Shares the spread's or the reading's text with the captured screen, or the text alone when the capture failed.
 */
public class ScreenCaptureCallback implements IScreenCaptureCallback {
	private final Activity activity;
	private final StringBuffer text;
	private final StringBuffer imagePath;

	public ScreenCaptureCallback(Activity activity, StringBuffer text, StringBuffer imagePath) {
		this.activity = activity;
		this.text = text;
		this.imagePath = imagePath;
	}

	@Override
	public void onScreenCaptured(String pFilePath) {
		// Shares imagePath rather than pFilePath, so the capture must have been written to
		// imagePath.
		PublicUtils.sendTextAndPic(activity, text.toString(), imagePath.toString());
	}

	@Override
	public void onScreenCaptureFailed(String pFilePath, Exception pException) {
		// A failed capture still shares the text.
		PublicUtils.sendText(activity, text.toString());
	}
}
