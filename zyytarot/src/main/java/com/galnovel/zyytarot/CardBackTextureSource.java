/*
 * Gives the reading screen's engine a fresh asset stream of the card back, the same file the
 * spread screen loads.
 */
package com.galnovel.zyytarot;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The card back image of the reading.
 */
public class CardBackTextureSource implements IInputStreamOpener {
	private final TarotGameActivity activity;

	public CardBackTextureSource(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("cards/" + "back.png");
	}
}
