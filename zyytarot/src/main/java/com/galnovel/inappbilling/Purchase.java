/*
 * Parses one purchase's JSON once, in the constructor, into fields, keeping the raw text and the
 * given signature beside them. Missing keys give empty strings or zero rather than errors; only
 * text that is not a JSON object throws.
 */
package com.galnovel.inappbilling;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase, as the billing service describes it in JSON.
 */
public class Purchase {
	String itemType;
	String orderId;
	String sku;
	long purchaseTime;
	int purchaseState;
	String developerPayload;
	String token;
	String originalJson;
	String signature;

	public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
		this.itemType = itemType;
		originalJson = jsonPurchaseInfo;
		JSONObject o = new JSONObject(originalJson);
		orderId = o.optString("orderId");
		// The productId value becomes the SKU that Inventory keys its map by.
		sku = o.optString("productId");
		purchaseTime = o.optLong("purchaseTime");
		purchaseState = o.optInt("purchaseState");
		developerPayload = o.optString("developerPayload");
		// Taken from "token" when present, otherwise from "purchaseToken"; it is "" when neither
		// key exists.
		token = o.optString("token", o.optString("purchaseToken"));
		this.signature = signature;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	@Override
	public String toString() {
		return "PurchaseInfo(type:" + itemType + "):" + originalJson;
	}
}
