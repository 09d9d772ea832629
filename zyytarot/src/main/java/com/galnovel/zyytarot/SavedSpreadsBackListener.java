package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Back arrow of the saved list: closes the screen.
 */
public class SavedSpreadsBackListener implements OnClickListener {
	private final TarotSavedSpreadsActivity activity;

	public SavedSpreadsBackListener(TarotSavedSpreadsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Finishing returns to the previous screen; nothing is saved here.
		activity.finish();
	}
}
