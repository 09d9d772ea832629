/*
 * Ends the about screen's activity when its back control is tapped.
 */
package com.galnovel.zyytarot;

import android.view.View;

public class AboutBackClickListener implements View.OnClickListener {
	final TarotAboutActivity activity;

	public AboutBackClickListener(TarotAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
