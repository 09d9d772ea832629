package com.galnovel.yunshi;

import android.view.View;

/** A tab: shows the page whose position is the tab's tag (the page listener then redraws). */
public class TopItemClickListener implements View.OnClickListener {

	private MainActivity activity;

	public TopItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer, or the cast throws.
		activity.viewPager.setCurrentItem((Integer) v.getTag());
	}
}
