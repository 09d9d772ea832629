package com.galnovel.zyytarot;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galnovel.publicutils.PublicImageLoader;
import com.galnovel.zyytarot.utils.Utils;

/**
 * The picture viewer's callback for a picture loaded later: shows it and centres it as loadPicture does.
 */
public class ImageLoadCallback implements PublicImageLoader.ImageCallback {
	private TarotPicViewerActivity owner;

	public ImageLoadCallback(TarotPicViewerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void imageLoaded(int id, Drawable imageDrawable, String path) {
		// Without this return, a picture centred by loadPicture would be translated a second time.
		if (owner.picView.getVisibility() == View.VISIBLE) return; // a cache hit, inside loadPicture, which centres it
		owner.bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
		owner.picView.setImageBitmap(owner.bitmap);
		owner.picView.setVisibility(View.VISIBLE);
		// Centres horizontally: a screen 720 wide and a bitmap 600 wide give an offset of 60.
		int xOffset = (Utils.SCREEN_WIDTH - owner.bitmap.getWidth()) / 2;
		int yOffset = 0;
		// A bitmap taller than the screen stays at the top; only a shorter one is centred
		// vertically.
		if (Utils.SCREEN_HEIGHT > owner.bitmap.getHeight()) {
			yOffset = (Utils.SCREEN_HEIGHT - owner.bitmap.getHeight()) / 2;
		}
		// postTranslate adds to currentMatrix, so every further call shifts the picture again.
		owner.currentMatrix.postTranslate(xOffset, yOffset);
		owner.picView.setImageMatrix(owner.currentMatrix);
	}

	@Override
	public void loadProgress(int downPer, String key, String path) {
	}
}
