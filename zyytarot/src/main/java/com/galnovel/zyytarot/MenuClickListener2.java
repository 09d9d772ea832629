/*
 * Forwards any click to TarotDisplayActivity.showMenu. The only state it keeps is that activity
 * reference.
 */
package com.galnovel.zyytarot;

import android.view.View;

public class MenuClickListener2 implements View.OnClickListener {
	final TarotDisplayActivity activity;

	public MenuClickListener2(TarotDisplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMenu();
	}
}
