package com.galnovel.zyytarot;

import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * A card view's callback for a face from the assets: shows it, then tells the handler, when one is given.
 */
public class TarotAssetImageCallback extends TarotImageLoadCallback {
	private Handler handler;

	public TarotAssetImageCallback(TarotView view, Handler handler) {
		super(view);
		this.handler = handler;
	}

	@Override
	public void imageLoaded(int id, Drawable imageDrawable, String path) {
		// The face is shown first, so the handler's message 0 comes after the image is set.
		super.imageLoaded(id, imageDrawable, path);
		// With no handler the image is only shown.
		if (handler != null) {
			handler.sendEmptyMessage(0);
		}
	}
}
