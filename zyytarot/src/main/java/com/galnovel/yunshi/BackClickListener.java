package com.galnovel.yunshi;

import android.view.View;

/** The horoscope screen's back button: closes the screen. */
public class BackClickListener implements View.OnClickListener {

	private MainActivity activity;

	public BackClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
