package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.CardBean;

import java.util.Comparator;

/**
 * Orders the cards of the reading's spread by their index, which is the order the places are
 * filled in.
 */
public class CardIndexComparator implements Comparator<CardBean> {
	public CardIndexComparator(TarotGameActivity activity) {
	}

	@Override
	public int compare(CardBean a, CardBean b) {
		// Ascending by index: index 2 sorts before index 5, since 2 - 5 is negative.
		return a.getCardIndex() - b.getCardIndex();
	}
}
