package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.DivineBean;

/**
 * One saved record: a reading (type 1, with its spread and cards) or a daily card (type 2).
 */
public class TarotSavedItem {
	/**
	 * Any type other than 1 is opened as a daily card.
	 */
	int type;
	DivineBean divine;
	int cardCount;
	String description;
	/** The record as stored in the file, without its leading separator. */
	String record;
	String savedTime;
	/** Reading: cardIndex#resIndex#isUp@ of each card. */
	String typeString;
	/** Daily card. */
	int resIndex;
	int isUp;
	String strTag;
}
