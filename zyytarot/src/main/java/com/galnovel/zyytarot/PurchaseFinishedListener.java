/*
 * Billing callback for a purchase. It does nothing when the shared helper is gone, the result
 * failed or the payload check fails. Otherwise the SKU decides whether the unlock is saved and
 * applied, or the in-memory flag is cleared.
 */
package com.galnovel.zyytarot;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.inappbilling.IabResult;
import com.galnovel.inappbilling.Purchase;
import com.galnovel.zyytarot.utils.Utils;

/**
 * End of the main screen's purchase: a bought, verified "78cards" unlocks and is kept.
 */
public class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {
	final TartorMainActivity activity;

	public PurchaseFinishedListener(TartorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
		// The failure check comes before the payload check, so the purchase is only checked when
		// the result succeeded.
		if (Utils.sHelper == null || result.isFailure() || !Utils.verifyDeveloperPayload(purchase)) {
			return;
		}
		if (Utils.SKU_CARDS.equals(purchase.getSku())) {
			Utils.saveBuyData(activity, true);
			activity.applyUnlock(true);
		} else {
			// Any other SKU only clears Utils.isUnlocked and leaves the saved buy data as it is.
			Utils.isUnlocked = false;
		}
	}
}
