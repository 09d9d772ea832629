/*
 * Moves the reading tab's pager back to page index 0, the first page, whatever view was clicked.
 */
package com.galnovel.zyytarot.views;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PrevPageClickListener implements View.OnClickListener {
	final TarotReadingFragment fragment;
	private ViewPager pager;

	/**
	 * The pager is stored once, so every click acts on that same pager.
	 */
	public PrevPageClickListener(TarotReadingFragment fragment, ViewPager pager) {
		this.fragment = fragment;
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.setCurrentItem(0);
	}
}
