package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * The edit control of the saved list: opens the popup with edit mode and delete-all.
 */
public class SavedSpreadsDeleteClickListener implements OnClickListener {
	private final TarotSavedSpreadsActivity activity;

	public SavedSpreadsDeleteClickListener(TarotSavedSpreadsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Deleting waits for a choice in the popup, not for this click.
		activity.showPopupMenu();
	}
}
