package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Menu button of the daily card's detail: opens the save and share popup.
 */
public class PopupClickListener implements OnClickListener {
	private final DaliyCardDetailActivity activity;

	public PopupClickListener(DaliyCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The popup itself is built by the activity.
		activity.showPopupMenu();
	}
}
