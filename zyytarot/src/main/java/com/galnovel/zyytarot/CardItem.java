package com.galnovel.zyytarot;

/**
 * One card of a deck page: type 1 big, 0 small; name, image asset path and its folder.
 */
public class CardItem {
	final TarotDisplayActivity activity;
	int type;
	String name;
	String imagePath;
	String dirPath;

	/**
	 * Only the activity is set here; type starts as 0, the strings as null.
	 */
	public CardItem(TarotDisplayActivity activity) {
		this.activity = activity;
	}
}
