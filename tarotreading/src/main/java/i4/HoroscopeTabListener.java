/*
 * Connects a TabLayout to the ViewPager of one of three horoscope fragments: on selection it moves
 * that fragment's pager to the tab's index. The fragment must be of the class matching kind, or
 * the cast throws ClassCastException.
 */
package i4;

import androidx.fragment.app.Fragment;

import com.evnozo.TarotReading.fragments.DailyFragments;
import com.evnozo.TarotReading.fragments.MonthlyFragment;
import com.evnozo.TarotReading.fragments.WeeklyFragment;
import com.google.android.material.tabs.TabLayout;

/** The horoscope tabs' listener: a tapped tab shows its pager page (1 daily, 2 monthly, 3 weekly). */
public class HoroscopeTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * 1 casts to DailyFragments, 2 to MonthlyFragment and any other value to WeeklyFragment.
     */
    public final int kind;
    public final Fragment fragment;

    public HoroscopeTabListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index equals page index, so the third tab (position 2) shows page 2.
        switch (kind) {
            case 1:
                ((DailyFragments) fragment).pager.setCurrentItem(tab.getPosition());
                return;
            case 2:
                ((MonthlyFragment) fragment).pager.setCurrentItem(tab.getPosition());
                return;
            default:
                ((WeeklyFragment) fragment).pager.setCurrentItem(tab.getPosition());
        }
    }

    /**
     * Leaving or reselecting a tab needs no change to the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
