/*
 * Parses one JSON object describing a purchasable item. It keeps the productId, type, price, title
 * and description fields beside the raw text, which toString prints unchanged.
 */
package com.galnovel.inappbilling;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app billing item available for purchase.
 */
public class SkuDetails {
	String sku;
	String type;
	String price;
	String title;
	String description;
	String originalJson;

	public SkuDetails(String jsonSkuDetails) throws JSONException {
		originalJson = jsonSkuDetails;
		JSONObject o = new JSONObject(originalJson);
		// optString returns an empty string for a missing key, so these fields are never null;
		// malformed JSON instead makes the constructor throw JSONException.
		sku = o.optString("productId");
		type = o.optString("type");
		price = o.optString("price");
		title = o.optString("title");
		description = o.optString("description");
	}

	public String getDescription() {
		return description;
	}

	public String getPrice() {
		return price;
	}

	public String getSku() {
		return sku;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the type of skuDetails.
	 * 
	 * @return The type
	 */
	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "SkuDetails:" + originalJson;
	}

}
