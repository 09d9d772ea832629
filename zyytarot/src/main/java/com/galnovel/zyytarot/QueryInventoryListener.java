/*
 * Handles the inventory reply that SetupFinishedListener requests. On success it unlocks only when
 * a SKU_CARDS purchase exists and its payload verifies, and it passes false otherwise.
 */
package com.galnovel.zyytarot;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.inappbilling.IabResult;
import com.galnovel.inappbilling.Inventory;
import com.galnovel.inappbilling.Purchase;
import com.galnovel.zyytarot.utils.Utils;

/**
 * Unlocks the 78 cards when the user owns the purchase, and keeps the flag.
 */
public class QueryInventoryListener implements IabHelper.QueryInventoryFinishedListener {
	final TartorMainActivity activity;

	public QueryInventoryListener(TartorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inv) {
		if (result.isFailure() || Utils.sHelper == null) {
			return;
		}
		Purchase purchase = inv.getPurchase(Utils.SKU_CARDS);
		activity.applyUnlock(purchase != null && Utils.verifyDeveloperPayload(purchase));
		// Stores the shared Utils.isUnlocked flag as it stands after applyUnlock, not the boolean
		// passed to applyUnlock.
		Utils.saveBuyData(activity, Utils.isUnlocked);
	}
}
