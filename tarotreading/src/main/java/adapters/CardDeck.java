/*
 * Feeds a fragment pager from a fixed table. The adapter's kind picks one row of CATEGORIES, and
 * each page position reads one key and feed-path pair from that row. getCount and getItem both
 * step through the row two strings at a time, so each row must have an even length, with every
 * category key placed directly before its feed path.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evnozo.TarotReading.fragments.DailyOverViewFragment;

/**
 * Pager adapter of the horoscope tabs: kind 0 daily, 1 monthly, 2 weekly. Each page is a category
 * fragment given is_category, category and url (the feed) of its tab, in the tab order.
 */
public class CardDeck extends FragmentPagerAdapter {
    /** Per kind, the category key and feed path of each tab. */
    public static final String[][] CATEGORIES = {
        {"daily_overview", "daily-horoscope.aspx", "daily_horoscope", "daily-extended.aspx",
            "daily_single_love", "daily-singles.aspx", "daily_couple_love", "daily-couples.aspx",
            "daily_finance", "daily-finance.aspx", "daily_career", "daily-work.aspx",
            "daily_beauty", "daily-beauty.aspx", "daily_teen", "daily-teen.aspx",
            "daily_flirt", "daily-flirt.aspx", "daily_foodScope", "daily-food.aspx",
            "daily_homeScope", "daily-home-and-garden.aspx", "daily_greenScope", "daily-green.aspx",
            "daily_astroSlam", "daily-astro-slam.aspx", "daily_quickie", "daily-quickie.aspx",
            "daily_momScope", "daily-mom.aspx", "daily_dog", "daily-dog.aspx", "daily_cat", "daily-cat.aspx"},
        {"monthly_overview", "monthly-overview.aspx", "monthly_romantic", "monthly-romantic.aspx",
            "monthly_business", "monthly-business.aspx", "monthly_fitness", "monthly-fitness.aspx"},
        {"weekly_overview", "weekly-overview.aspx", "weekly_romantic", "weekly-romantic.aspx",
            "weekly_business", "weekly-business.aspx", "weekly_travel", "weekly-travel.aspx",
            "weekly_flirt", "weekly-flirt.aspx"}
    };
    /**
     * Row index into CATEGORIES. Only 0, 1 and 2 exist; any other value makes getItem and getCount
     * throw ArrayIndexOutOfBoundsException.
     */
    public final int kind;

    public CardDeck(FragmentManager fragmentManager, int kind) {
        super(fragmentManager);
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        // Page p reads indices 2p and 2p+1. For kind 1 and position 2 that gives
        // "monthly_business" and "monthly-business.aspx", so is_category becomes
        // "is_monthly_business".
        String category = CATEGORIES[kind][2 * position];
        Bundle bundle = new Bundle();
        bundle.putString("is_category", "is_" + category);
        bundle.putString("category", category);
        bundle.putString("url", CATEGORIES[kind][2 * position + 1]);
        Fragment fragment = new DailyOverViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Half the row length: 34 daily strings give 17 tabs, 8 monthly give 4, and 10 weekly give
        // 5.
        return CATEGORIES[kind].length / 2;
    }
}
