package com.galnovel.zyytarot.views;

/**
 * One card of the cards tab: group 1 major, 0 minor; image asset path and deck path.
 */
public class CardEntry {
	final TarotCardsFragment fragment;
	int group;
	String label;
	String imagePath;
	String kindPath;

	public CardEntry(TarotCardsFragment fragment) {
		this.fragment = fragment;
	}
}
