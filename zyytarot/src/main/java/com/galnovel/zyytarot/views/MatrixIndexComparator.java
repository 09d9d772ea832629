package com.galnovel.zyytarot.views;

import com.galnovel.zyytarot.beans.CardBean;

import java.util.Comparator;

/**
 * Orders the cards of a spread by their position index.
 */
public class MatrixIndexComparator implements Comparator<CardBean> {
	final MatrixsFragment fragment;

	public MatrixIndexComparator(MatrixsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int compare(CardBean a, CardBean b) {
		// Ascending cardIndex, smallest first.
		return a.getCardIndex() - b.getCardIndex();
	}
}
