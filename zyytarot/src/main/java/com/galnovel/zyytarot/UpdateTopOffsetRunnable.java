package com.galnovel.zyytarot;

import android.view.View;

/**
 * Runs on the UI thread once the top offset is known: the menu stays hidden until the reading has
 * a result to save or share.
 */
public class UpdateTopOffsetRunnable implements Runnable {
	private final TarotGameActivity activity;

	public UpdateTopOffsetRunnable(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// INVISIBLE, not GONE, so the menu keeps its space and the layout does not shift.
		activity.findViewById(R.id.action_menu).setVisibility(View.INVISIBLE);
	}
}
