package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Runs on the UI thread once the cards are dealt: shows the menu, which opens the save and share
 * popup.
 */
public class ShowResultRunnable implements Runnable, OnClickListener {
	private final TarotGameActivity activity;

	public ShowResultRunnable(TarotGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// View calls must run on the UI thread, hence a Runnable.
		View menu = activity.findViewById(R.id.action_menu);
		menu.setVisibility(View.VISIBLE);
		menu.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		activity.showPopupMenu();
	}
}
