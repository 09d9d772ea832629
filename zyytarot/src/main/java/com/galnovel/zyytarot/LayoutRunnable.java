package com.galnovel.zyytarot;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Runs on the UI thread: the title bar shows the spread's name (and a saved reading's time), and
 * its menu button opens the share popup.
 */
public class LayoutRunnable implements Runnable, OnClickListener {
	private final TarotMatrixDetailActivity activity;

	public LayoutRunnable(TarotMatrixDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		StringBuffer title = new StringBuffer(activity.divineBean.getName());
		// Only a saved reading (matrixType 1) with a known time gets the second line.
		if (activity.matrixType == 1 && activity.savedTime != null) {
			title.append("\n").append(activity.savedTime);
		}
		TextView titleView = (TextView) activity.findViewById(R.id.xtpp_title_text);
		titleView.setTypeface(activity.typeface);
		titleView.setText(title.toString());
		// This object is also the click listener, so the master view opens the share popup.
		activity.findViewById(R.id.xtpp_master_view).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		activity.showPopupMenu();
	}
}
