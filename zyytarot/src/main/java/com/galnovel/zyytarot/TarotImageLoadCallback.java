package com.galnovel.zyytarot;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.galnovel.publicutils.PublicImageLoader;

/**
 * A card view's callback: shows the loaded face, unless the view was reused for another card meanwhile (its tag,
 * where set, names the card it shows now).
 */
public class TarotImageLoadCallback implements PublicImageLoader.ImageCallback {
	final TarotView view;

	public TarotImageLoadCallback(TarotView view) {
		this.view = view;
	}

	@Override
	public void imageLoaded(int id, Drawable imageDrawable, String path) {
		// A tag naming another path means the view now shows another card, so this late result is
		// dropped; with no tag set, every result is shown.
		if (view.getTag() != null && !view.getTag().equals(path)) {
			return;
		}
		view.frontView.setVisibility(View.VISIBLE);
		view.frontView.setBackgroundDrawable(imageDrawable);
	}

	@Override
	public void loadProgress(int downPer, String key, String path) {
	}
}
