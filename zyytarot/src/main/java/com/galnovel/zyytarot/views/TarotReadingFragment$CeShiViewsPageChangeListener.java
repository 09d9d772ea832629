/*
 * Keeps the global Utils.sCardCount in step with the deck pager: page 0 sets 22, page 1 sets 78,
 * and any other page leaves the value unchanged. Each selection then calls updateCardCountUi,
 * which refreshes the arrows, the indicators and the title.
 */
package com.galnovel.zyytarot.views;

import android.support.v4.view.ViewPager;

import com.galnovel.zyytarot.utils.Utils;

public class TarotReadingFragment$CeShiViewsPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final TarotReadingFragment fragment;

    public TarotReadingFragment$CeShiViewsPageChangeListener(TarotReadingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        switch (position)
        {
        case 0:
            Utils.sCardCount = 22;
            break;
        case 1:
            Utils.sCardCount = 78;
            break;
        default:
            break;
        }
        // Runs for every selected page, including positions that do not change the count.
        fragment.updateCardCountUi();
    }
}
