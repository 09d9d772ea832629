package com.galnovel.zyytarot;

/**
 * One entry of the fortunes list: title, content and image.
 */
public class FortuneItem {
	String title;
	String content;
	int imageRes;

	/**
	 * The activity is not kept; the fields are set after construction.
	 */
	public FortuneItem(TarotFortunesActivity activity) {
	}
}
