/*
 * Copies the pager's newly selected page into MainActivity.currentPage, then redraws the tab strip
 * and that page's detail text; scroll callbacks are ignored.
 */
package com.galnovel.yunshi;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public class MainActivity$DetailPageChangeListener implements OnPageChangeListener {
	final MainActivity mainActivity;
	
	public MainActivity$DetailPageChangeListener(final MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Only positions 0 to 5 are copied; any other position leaves currentPage as it was before
		// both refreshes run.
		switch(position){
		case 0:
			mainActivity.currentPage = 0;
			break;
		case 1:
			mainActivity.currentPage = 1;
			break;
		case 2:
			mainActivity.currentPage = 2;
			break;
		case 3:
			mainActivity.currentPage = 3;
			break;
		case 4:
			mainActivity.currentPage = 4;
			break;
		case 5:
			mainActivity.currentPage = 5;
			break;
		}
		mainActivity.refreshTopTabs();
		mainActivity.refreshDetail();
	}
}
