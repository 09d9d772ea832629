package com.galnovel.zyytarot.utils;

import android.os.Handler;

/**
 * Handler of a screen's background work; isStop tells the workers that the screen is gone.
 */
public class PrepareHandler extends Handler {
	/**
	 * When set, initTarotInfos posts no result.
	 */
	public boolean isStop = false;

	public PrepareHandler(Handler.Callback callback) {
		super(callback);
	}
}
