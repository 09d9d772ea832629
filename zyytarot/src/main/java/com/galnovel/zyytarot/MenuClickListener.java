/*
 * Forwards any click to the main activity's showMoreMenu. The only state it keeps is that activity
 * reference.
 */
package com.galnovel.zyytarot;

import android.view.View;

public class MenuClickListener implements View.OnClickListener {
	final TartorMainActivity activity;

	public MenuClickListener(TartorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMoreMenu();
	}
}
