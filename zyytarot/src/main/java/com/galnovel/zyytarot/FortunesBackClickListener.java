package com.galnovel.zyytarot;

import android.view.View;

/**
 * The fortunes list's back button: closes the screen.
 */
public class FortunesBackClickListener implements View.OnClickListener {
	private TarotFortunesActivity activity;

	public FortunesBackClickListener(TarotFortunesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Finishing returns to the screen below on the back stack.
		activity.finish();
	}
}
