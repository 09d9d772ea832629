package com.galnovel.yunshi;

import android.view.View;

/** The title bar's sign button: opens the sign picker. */
public class MenuTipClickListener implements View.OnClickListener {

	private MainActivity activity;

	public MenuTipClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showZodiacDialog();
	}
}
