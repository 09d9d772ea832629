package com.galnovel.yunshi;

import android.view.View;

import com.galnovel.yunshi.utils.YunShiUtils;

/** A cell of the sign picker: selects its sign (the tag), stores it, and loads that sign's horoscope. */
public class ZodiacChooseClickListener implements View.OnClickListener {

	private MainActivity activity;

	public ZodiacChooseClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The new sign is stored and the picker redrawn before the horoscope for it is requested.
		YunShiUtils.sXingZuo = (Integer) v.getTag();
		activity.saveSelection();
		activity.fillZodiacDialog();
		activity.zodiacDialog.dismiss();
		activity.refreshDetail();
		activity.loadYunShi();
	}
}
