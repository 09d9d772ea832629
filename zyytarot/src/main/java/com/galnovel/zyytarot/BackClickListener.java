package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Back arrow of the daily card's detail: closes the screen.
 */
public class BackClickListener implements OnClickListener {
	private final DaliyCardDetailActivity activity;

	public BackClickListener(DaliyCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
