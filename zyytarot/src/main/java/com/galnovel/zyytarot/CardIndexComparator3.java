package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

import java.util.Comparator;

/**
 * Orders the cards of a spread by their index.
 */
public class CardIndexComparator3 implements Comparator<CardBean> {
	/**
	 * The activity is not kept; order depends only on each card's index.
	 */
	public CardIndexComparator3(TartorListActivity activity) {
	}

	@Override
	public int compare(CardBean a, CardBean b) {
		return a.getCardIndex() - b.getCardIndex();
	}
}
