package com.galnovel.zyytarot;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galnovel.zyytarot.utils.TarotInfo;

/**
 * Confirming the update prompt opens the new version's store page.
 */
public class UpdateChooseListener implements DialogInterface.OnClickListener {
	final TartorMainActivity activity;
	private TarotInfo tarotInfo;

	public UpdateChooseListener(TartorMainActivity activity, TarotInfo tarotInfo) {
		this.activity = activity;
		this.tarotInfo = tarotInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The market: scheme needs a store app. Without one, startActivity throws
			// ActivityNotFoundException, which is only logged.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + tarotInfo.packageName)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
