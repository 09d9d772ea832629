package com.galnovel.yunshi;

import android.preference.PreferenceManager;
import android.view.View;

import com.galnovel.yunshi.utils.YunShiUtils;

/** The sign header of a page: opens the sign picker and remembers, per type, that the hint was followed. */
public class DetailXingZuoClickListener implements View.OnClickListener {

	private MainActivity activity;

	public DetailXingZuoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.clickTiped) {
			activity.clickTiped = true;
			// Keyed by the current type, so each type shows its hint until it is tapped once.
			// commit writes synchronously.
			PreferenceManager.getDefaultSharedPreferences(activity).edit()
					.putBoolean("clickTiped_key" + YunShiUtils.sYunShiType, true).commit();
			// Hides the hint on every page, not only on the one tapped.
			for (View page : activity.pageViews) {
				page.findViewById(R.id.detail_click_tip).setVisibility(View.GONE);
			}
		}
		activity.showZodiacDialog();
	}
}
