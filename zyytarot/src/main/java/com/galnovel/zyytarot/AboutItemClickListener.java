/*
 * Turns a tap on an about-screen row into an action chosen by the row's integer tag, using the
 * screen as the context for each launch.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.view.View;

import com.galnovel.publicutils.MianZeActivity;
import com.galnovel.publicutils.PublicUtils;

/**
 * About items by tag: 1 feedback mail, 2 rate in the store, 3 the disclaimer.
 */
public class AboutItemClickListener implements View.OnClickListener {
	final TarotAboutActivity activity;

	public AboutItemClickListener(TarotAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer. A missing tag unboxes null and throws, and other values do
		// nothing.
		switch ((Integer) v.getTag()) {
		case 1:
			PublicUtils.gotoEmail(activity, activity.getString(R.string.emailtitle), activity.getString(R.string.emailto));
			break;
		case 2:
			PublicUtils.gotoMarketAction(activity);
			break;
		case 3:
			activity.startActivity(new Intent(activity, MianZeActivity.class));
			break;
		default:
			break;
		}
	}
}
