package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.DivineBean;

import java.util.Comparator;

/**
 * Orders the spreads by the number their file name starts with.
 */
public class TarotBeanComparator implements Comparator<DivineBean> {
	public TarotBeanComparator(TartorListActivity activity) {
	}

	@Override
	public int compare(DivineBean a, DivineBean b) {
		// Ascending by index: a negative result puts a before b.
		return a.getIndex() - b.getIndex();
	}
}
