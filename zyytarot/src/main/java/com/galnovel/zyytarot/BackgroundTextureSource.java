/*
 * Gives the engine a fresh stream of the card back picture from the app's assets each time it
 * asks, using the spread screen's asset manager.
 */
package com.galnovel.zyytarot;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The card back image of the spread screen.
 */
public class BackgroundTextureSource implements IInputStreamOpener {
	private final TarotMatrixDetailActivity activity;

	public BackgroundTextureSource(TarotMatrixDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("cards/" + "back.png");
	}
}
