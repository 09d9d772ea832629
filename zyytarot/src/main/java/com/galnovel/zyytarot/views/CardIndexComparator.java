/*
 * Sorts spreads first by reading type, then by spread number within one type, so each type's
 * spreads stay together.
 */
package com.galnovel.zyytarot.views;

import com.galnovel.zyytarot.beans.DivineBean;

import java.util.Comparator;

/**
 * Orders the spreads by reading type, then by their number.
 */
public class CardIndexComparator implements Comparator<DivineBean> {
	final MatrixsFragment fragment;

	public CardIndexComparator(MatrixsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int compare(DivineBean a, DivineBean b) {
		// Example: types 0 and 2 compare as -2, so type 0 comes first; equal types compare by
		// index difference.
		return a.getMatrixIndex() != b.getMatrixIndex() ? a.getMatrixIndex() - b.getMatrixIndex() : a.getIndex() - b.getIndex();
	}
}
