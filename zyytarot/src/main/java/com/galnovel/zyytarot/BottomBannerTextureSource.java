/*
 * Gives the reading screen's engine a fresh asset stream of the bottom bar picture on each open
 * call.
 */
package com.galnovel.zyytarot;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The bottom bar image of the reading.
 */
public class BottomBannerTextureSource implements IInputStreamOpener {
	private final TarotGameActivity activity;

	public BottomBannerTextureSource(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		// This is the same asset the spread screen uses.
		return activity.getAssets().open("gameimgs/bg_bottom.png");
	}
}
