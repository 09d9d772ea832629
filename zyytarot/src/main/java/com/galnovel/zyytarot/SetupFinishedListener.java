/*
 * First step of the billing chain. Once setup succeeds and the shared helper still exists, it
 * starts the async inventory query, whose reply goes to the activity's queryInventoryListener.
 */
package com.galnovel.zyytarot;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.inappbilling.IabResult;
import com.galnovel.zyytarot.utils.Utils;

/**
 * Once billing is set up, asks what the user owns.
 */
public class SetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {
	final TartorMainActivity activity;

	public SetupFinishedListener(TartorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (result.isSuccess() && Utils.sHelper != null) {
			Utils.sHelper.queryInventoryAsync(activity.queryInventoryListener);
		}
	}
}
