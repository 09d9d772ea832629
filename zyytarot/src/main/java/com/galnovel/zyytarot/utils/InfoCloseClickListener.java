/*
 * Close-button handler that dismisses the Dialog passed to its constructor, whichever view was
 * clicked.
 */
package com.galnovel.zyytarot.utils;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes the info dialog.
 */
public class InfoCloseClickListener implements OnClickListener {
	private final Dialog dialog;

	public InfoCloseClickListener(InfoShowUtils owner, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
