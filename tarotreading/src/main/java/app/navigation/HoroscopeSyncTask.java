/*
 * Runs the home screen's feed setup on an AsyncTask worker thread. When the activity reports a
 * connection, it calls CardViews.addFeed for 26 feeds, 17 daily, 5 weekly and 4 monthly, each with
 * a flag key, a name and a page path, all handed the activity's featureCards list. It then passes
 * every entry of featureCards to the activity's loadFeatureCard in list order.
 */
package app.navigation;

import android.os.AsyncTask;
import android.util.Log;

import androidx.activity.CardViews;

import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import model.FeatureCard;

public final class HoroscopeSyncTask extends AsyncTask<String, String, String> {
    /**
     * The activity whose connection check, featureCards list and loadFeatureCard method the task
     * uses; it is held strongly for the task's life.
     */
    public final FoldableNewHomeActivity activity;

    public HoroscopeSyncTask(FoldableNewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String doInBackground(String... strArr) {
        Log.e("yes its calleing", "hurrey calling");
        // With no connection the whole body is skipped and this task loads no cards.
        if (this.activity.connectionChecker.isConnected()) {
            // Arguments follow one pattern, is_X, X and the matching page, in daily, weekly, then
            // monthly order.
            CardViews.addFeed("is_daily_overview", "daily_overview", "daily-horoscope.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_horoscope", "daily_horoscope", "daily-extended.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_single_love", "daily_single_love", "daily-singles.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_couple_love", "daily_couple_love", "daily-couples.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_finance", "daily_finance", "daily-finance.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_career", "daily_career", "daily-work.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_beauty", "daily_beauty", "daily-beauty.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_teen", "daily_teen", "daily-teen.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_flirt", "daily_flirt", "daily-flirt.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_foodScope", "daily_foodScope", "daily-food.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_homeScope", "daily_homeScope", "daily-home-and-garden.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_greenScope", "daily_greenScope", "daily-green.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_astroSlam", "daily_astroSlam", "daily-astro-slam.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_quickie", "daily_quickie", "daily-quickie.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_momScope", "daily_momScope", "daily-mom.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_dog", "daily_dog", "daily-dog.aspx", this.activity.featureCards);
            CardViews.addFeed("is_daily_cat", "daily_cat", "daily-cat.aspx", this.activity.featureCards);
            CardViews.addFeed("is_weekly_overview", "weekly_overview", "weekly-overview.aspx", this.activity.featureCards);
            CardViews.addFeed("is_weekly_romantic", "weekly_romantic", "weekly-romantic.aspx", this.activity.featureCards);
            CardViews.addFeed("is_weekly_business", "weekly_business", "weekly-business.aspx", this.activity.featureCards);
            CardViews.addFeed("is_weekly_travel", "weekly_travel", "weekly-travel.aspx", this.activity.featureCards);
            CardViews.addFeed("is_weekly_flirt", "weekly_flirt", "weekly-flirt.aspx", this.activity.featureCards);
            CardViews.addFeed("is_monthly_overview", "monthly_overview", "monthly-overview.aspx", this.activity.featureCards);
            CardViews.addFeed("is_monthly_romantic", "monthly_romantic", "monthly-romantic.aspx", this.activity.featureCards);
            CardViews.addFeed("is_monthly_business", "monthly_business", "monthly-business.aspx", this.activity.featureCards);
            CardViews.addFeed("is_monthly_fitness", "monthly_fitness", "monthly-fitness.aspx", this.activity.featureCards);
            // The last card is flagged so the activity knows loading is complete.
            for (int i = 0; i < this.activity.featureCards.size(); i++) {
                // Size is read on each pass, so the last-entry test follows the list as it stands
                // when reached; an empty list loads nothing.
                if (i == this.activity.featureCards.size() - 1) {
                    // This call runs on the worker thread, not the main thread.
                    this.activity.loadFeatureCard((FeatureCard) this.activity.featureCards.get(i), true);
                } else {
                    this.activity.loadFeatureCard((FeatureCard) this.activity.featureCards.get(i), false);
                }
            }
        }
        // Always null, so the result carries no success or failure signal.
        return null;
    }
}
