package com.galnovel.publicutils;

import android.util.Log;

/**
 * Debug log of the shared helpers.
 */
public class Utils {
	/**
	 * Every helper message shares this one tag, so filtering the log on it shows them all.
	 */
	public static void vlog(String msg) {
		Log.d("PublicUtils", msg);
	}
}
