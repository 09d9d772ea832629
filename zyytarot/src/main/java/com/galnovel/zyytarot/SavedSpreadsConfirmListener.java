/*
 * Dialog button handler that calls startDeleting on the saved-list activity, whichever button it
 * is attached to.
 */
package com.galnovel.zyytarot;

import android.content.DialogInterface;

/**
 * Confirms deleting all saved records.
 */
public class SavedSpreadsConfirmListener implements DialogInterface.OnClickListener {
	private final TarotSavedSpreadsActivity activity;

	public SavedSpreadsConfirmListener(TarotSavedSpreadsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startDeleting();
	}
}
