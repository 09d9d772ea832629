/*
 * Passes the clicked view's Integer tag to menuAction. Every tab view must carry that tag, or the
 * unboxing fails.
 */
package com.galnovel.zyytarot;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
	final TartorMainActivity activity;

	public TabClickListener(TartorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.menuAction((Integer) v.getTag());
	}
}
