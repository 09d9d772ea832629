package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Google Play's in-app billing service (API 3), which can't be had here. It answers
 * unpaid: billing is supported, nothing is owned, and every purchase ends as cancelled by the user.
 * Only a test's own call to setPaid(true) lets purchases go through; the checkout result then comes
 * back at once in the getBuyIntent bundle (there is no checkout screen). Owned items stay owned for
 * the life of the process, until setPaid(false).
 */
public class InAppBillingService {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;
	public static final int RESULT_ITEM_ALREADY_OWNED = 7;

	private static boolean paid = false;
	private static final ArrayList<String> ownedSkus = new ArrayList<String>();
	private static final ArrayList<String> ownedData = new ArrayList<String>();

	/** For tests only: whether purchases are paid. */
	public static synchronized void setPaid(boolean isPaid) {
		paid = isPaid;
		if (!isPaid) {
			ownedSkus.clear();
			ownedData.clear();
		}
	}

	public int isBillingSupported(int apiVersion, String packageName, String type) {
		// Only "inapp" counts as supported here, where Play also supports "subs" at API 3.
		return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
	}

	public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", isBillingSupported(apiVersion, packageName, type));
		ArrayList<String> signatures = new ArrayList<String>();
		for (int i = 0; i < ownedData.size(); i++) {
			// Each signature is empty, where Play gives a Base64 signature of the purchase data.
			signatures.add("");
		}
		bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(ownedSkus));
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(ownedData));
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return bundle;
	}

	public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle bundle = new Bundle();
		int response = isBillingSupported(apiVersion, packageName, type);
		if (response == RESULT_OK && !paid) {
			response = RESULT_USER_CANCELED;
		} else if (response == RESULT_OK && ownedSkus.contains(sku)) {
			response = RESULT_ITEM_ALREADY_OWNED;
		}
		bundle.putInt("RESPONSE_CODE", response);
		if (response != RESULT_OK) {
			return bundle;
		}
		try {
			long time = System.currentTimeMillis();
			String data = new JSONObject().put("orderId", "standin." + time).put("packageName", packageName)
					.put("productId", sku).put("purchaseTime", time).put("purchaseState", 0)
					.put("developerPayload", developerPayload).put("purchaseToken", packageName + "." + sku + "." + time)
					.toString();
			ownedSkus.add(sku);
			ownedData.add(data);
			bundle.putString("INAPP_PURCHASE_DATA", data);
			bundle.putString("INAPP_DATA_SIGNATURE", "");
		} catch (JSONException e) {
			bundle.putInt("RESPONSE_CODE", 6);
		}
		return bundle;
	}
}
