/*
 * Wraps an InAppBillingService object for in-app items. startSetup creates the service and records
 * whether billing version 3 is supported, and purchases and inventory queries refuse to run until
 * that succeeds. launchPurchaseFlow asks the service for a buy bundle and, on success, stores the
 * request code and listener, then passes the bundle straight to handleActivityResult. That method
 * consumes the stored listener once and turns the result and response codes into an IabResult,
 * plus a Purchase on success. queryInventoryAsync runs queryInventory on a new thread and posts
 * the answer to the main looper; dispose clears the setup flag, service and pending listener.
 */
package com.galnovel.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * In-app billing (API 3) for one app: sets up the billing service, queries what is owned and runs a
 * purchase. The checkout's result comes back through handleActivityResult.
 */
public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	/**
	 * Helper codes are negative, so getResponseDesc can tell them from the service's codes, which
	 * start at 0.
	 */
	public static final int IABHELPER_ERROR_BASE = -1000;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
	public static final int IABHELPER_UNKNOWN_ERROR = -1008;
	public static final int IABHELPER_NOT_SET_UP = -1009;
	public static final String ITEM_TYPE_INAPP = "inapp";

	/**
	 * Each entry is "code:description"; getResponseDesc matches the "code:" prefix and returns
	 * what follows the first colon.
	 */
	private static final String[] RESPONSE_DESC = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
			+ "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
	private static final String[] HELPER_DESC = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
			+ "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
			+ "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/-1009:IAB helper is not set up").split("/");

	Context mContext;
	String mSignatureBase64;
	boolean mDebugLog = false;
	/**
	 * Set by startSetup (true only when the support check answers 0) and cleared by dispose.
	 */
	boolean mSetupDone = false;
	InAppBillingService mService;
	int mRequestCode;
	/**
	 * The listener of the purchase in flight; handleActivityResult takes it and nulls it, so each
	 * purchase is answered at most once.
	 */
	OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		// The application context is kept, so the helper holds no reference to the context passed
		// in.
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		mService = new InAppBillingService();
		// 3 is the billing API version; getBuyIntent and getPurchases pass the same version.
		int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
		mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
		logDebug("Setup finished: " + response);
		if (listener != null) {
			listener.onIabSetupFinished(new IabResult(response, mSetupDone ? "Setup successful." : "Error checking for billing v3 support."));
		}
	}

	public void dispose() {
		mSetupDone = false;
		mService = null;
		mPurchaseListener = null;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		// Every path below calls the listener, so it must not be null.
		if (!mSetupDone) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_NOT_SET_UP, "Can't buy " + sku), null);
			return;
		}
		Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, "");
		int response = buyIntentBundle.getInt("RESPONSE_CODE");
		if (response != BILLING_RESPONSE_RESULT_OK) {
			logDebug("Unable to buy item, Error response: " + getResponseDesc(response));
			listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
			return;
		}
		// Stored before the call below, since handleActivityResult ignores a request whose code
		// differs from mRequestCode or that has no listener pending.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		// The service hands back the checkout's result with the answer, as an activity result would.
		handleActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtras(buyIntentBundle));
	}

	/** Takes the checkout's result of the running purchase; false for any other request. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Cleared before any callback, so a second result for the same request code returns false.
		mPurchaseListener = null;
		if (data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
			return true;
		}
		// A missing RESPONSE_CODE counts as 0, OK.
		int responseCode = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		// Example: RESULT_OK with code 7 (Item Already Owned) reports 7 to the listener;
		// RESULT_CANCELED reports -1005 whatever the code.
		if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
			if (purchaseData == null) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData"), null);
				return true;
			}
			try {
				Purchase purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"));
				listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
			} catch (JSONException e) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
			}
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchashing item."), null);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
		} else {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
		}
		return true;
	}

	/** Queries the owned items on a worker thread and answers on the main thread. */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		// The handler is bound to the main looper, not the caller's thread, so the listener always
		// runs on the main thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				// Starts as success and is replaced by the exception's result; inv stays null
				// whenever the query fails.
				IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
				Inventory inv = null;
				try {
					inv = queryInventory();
				} catch (IabException e) {
					result = e.getResult();
				}
				final IabResult finalResult = result;
				final Inventory finalInv = inv;
				handler.post(new Runnable() {
					public void run() {
						listener.onQueryInventoryFinished(finalResult, finalInv);
					}
				});
			}
		}).start();
	}

	Inventory queryInventory() throws IabException {
		// mService is read once into a local, so a dispose that nulls the field after the check
		// does not affect the calls below.
		InAppBillingService service = mService;
		if (!mSetupDone || service == null) {
			throw new IabException(IABHELPER_NOT_SET_UP, "IAB helper is not set up.");
		}
		Bundle owned = service.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
		int response = owned.getInt("RESPONSE_CODE");
		if (response != BILLING_RESPONSE_RESULT_OK) {
			throw new IabException(response, "Error refreshing inventory (querying owned items).");
		}
		// The two lists are walked in step, entry i of one with entry i of the other; a later
		// purchase with the same SKU replaces an earlier one in the Inventory's map.
		ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
		Inventory inv = new Inventory();
		try {
			for (int i = 0; i < dataList.size(); i++) {
				inv.addPurchase(new Purchase(ITEM_TYPE_INAPP, dataList.get(i), signatureList.get(i)));
			}
		} catch (JSONException e) {
			throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
		}
		return inv;
	}

	/** Description of a service response code (0..8) or of one of the helper's own codes (-1001..). */
	public static String getResponseDesc(int code) {
		// The sign of the code picks the table: 7 finds "7:Item Already Owned" and returns "Item
		// Already Owned", -1005 returns "User cancelled", and an unlisted 9 returns "9:Unknown".
		String[] table = code >= 0 ? RESPONSE_DESC : HELPER_DESC;
		for (int i = 0; i < table.length; i++) {
			if (table[i].startsWith(code + ":")) {
				return table[i].substring(table[i].indexOf(':') + 1);
			}
		}
		return code + ":Unknown";
	}

	void logDebug(String msg) {
		if (mDebugLog) {
			Log.d("IabHelper", msg);
		}
	}
}
