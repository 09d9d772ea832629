package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Back arrow of the spread list: closes the screen.
 */
public class TartorListBackListener implements OnClickListener {
	private final TartorListActivity activity;

	public TartorListBackListener(TartorListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
