package com.galnovel.inappbilling;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, by SKU.
 */
public class Inventory {
	Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

	/** The purchase of the SKU, or null when it is not owned. */
	public Purchase getPurchase(String sku) {
		return purchaseMap.get(sku);
	}

	/**
	 * A later purchase of the same SKU replaces the earlier one in the map.
	 */
	void addPurchase(Purchase p) {
		purchaseMap.put(p.getSku(), p);
	}
}
