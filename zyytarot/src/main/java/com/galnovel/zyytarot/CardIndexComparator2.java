package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

import java.util.Comparator;

/**
 * Orders the cards of the shown spread by their index.
 */
public class CardIndexComparator2 implements Comparator<CardBean> {
	public CardIndexComparator2(TarotMatrixDetailActivity activity) {
	}

	@Override
	public int compare(CardBean a, CardBean b) {
		// Ascending by index: index 1 sorts before index 4, since 1 - 4 < 0.
		return a.getCardIndex() - b.getCardIndex();
	}
}
