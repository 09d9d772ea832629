/*
 * Tests the horoscope screens against a HoroscopeFeedServer that is started with port 0 before
 * each test and stopped after it, with TarotApplication.feedUrl pointed at it. Fetches run off the
 * main thread and post back to the main looper, so waitFor polls a condition while idling the
 * looper. The helpers reach the sign grid, the bottom-bar destination and the pager pages. Tests
 * store the chosen sign in CardDeck under "choose_sign" before opening the detail. Other tests
 * cover the RepeatAlarm receiver storing feeds and notifying, the notification permission prompt
 * with its skip and allow buttons, the boot alarm, and what happens when the feed server is down.
 */
package com.evnozo.TarotReading.activities.HoroScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.TarotReading.R;
import com.evnozo.TarotReading.activities.NotificationPermissionActivity;
import com.evnozo.TarotReading.application.TarotApplication;
import com.evnozo.TarotReading.broadcast.RepeatAlarm;
import com.evnozo.TarotReading.fragments.DailyFragments;
import com.evnozo.TarotReading.fragments.DailyOverViewFragment;
import com.evnozo.TarotReading.fragments.MonthlyFragment;
import com.evnozo.TarotReading.fragments.WeeklyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import deck.CardDeck;
import standin.HoroscopeFeedServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    /**
     * This is the application context; CardDeck built on it reads and writes the same preferences
     * the screens use.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private HoroscopeFeedServer feeds;

    @Before
    public void startFeeds() throws Exception {
        feeds = new HoroscopeFeedServer(0);
        feeds.start();
        // feedUrl is a static field, so it must be set before any activity or receiver fetches;
        // each test gets a new server and URL.
        TarotApplication.feedUrl = feeds.url();
    }

    @After
    public void stopFeeds() {
        feeds.stop();
    }

    /** Runs the main looper until the condition holds (background fetches post to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about thirty seconds: the sleep lets the background thread
        // make progress, and the idle delivers what it posted.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking again after the loop turns a timeout into an assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the grid's tile at position as a finger would. */
    private static void tap(RecyclerView grid, int position) {
        // getChildAt counts only attached tiles, so position matches the adapter position only
        // while the grid is unscrolled.
        View tile = grid.getChildAt(position);
        // getLeft and getTop are in the grid's coordinates, which dispatchTouchEvent on the grid
        // expects.
        float x = tile.getLeft() + tile.getWidth() / 2f, y = tile.getTop() + tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HoroscopeDetailActivity openDetail(Intent intent) {
        HoroscopeDetailActivity detail = Robolectric.buildActivity(HoroscopeDetailActivity.class, intent).setup().get();
        // The idle lets navigation show its start destination and lets the posted page work run
        // before the caller looks for fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The fragment the bottom bar's destination shows in the nav host. */
    private static Fragment shown(HoroscopeDetailActivity detail) {
        Fragment host = detail.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_horoscope_detail);
        // Destinations are child fragments of the nav host, placed in a container with the host's
        // own id, hence the lookup by host.getId().
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    /** The pager page (category fragment) at position of the daily/weekly/monthly fragment. */
    private static DailyOverViewFragment page(Fragment tabs, int position) {
        // FragmentPagerAdapter tags the pages it adds as "android:switcher:<pager id>:<position>",
        // so only pages the pager has already created are found; others give null.
        return (DailyOverViewFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private DailyOverViewFragment leoOverview() throws InterruptedException {
        // Saves Leo as the chosen sign, so the detail opened next fetches Leo's daily overview.
        new CardDeck(app).putValue("Leo", "choose_sign");
        DailyOverViewFragment overview = page(shown(openDetail(null)), 0);
        // The description stays empty until the fetch posts its result.
        waitFor(() -> overview.signDescription.getText().length() > 0);
        return overview;
    }

    @Test
    public void chosenSignShowsItsDailyOverviewFromTheFeed() throws InterruptedException {
        HoroScopeSignActivity signs = Robolectric.buildActivity(HoroScopeSignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tile 4, the fifth sign, is Leo; the tap stores it under choose_sign and starts the
        // detail.
        tap((RecyclerView) signs.findViewById(R.id.horoscope_list), 4);
        assertEquals("Leo", new CardDeck(signs).getString("choose_sign", ""));
        HoroscopeDetailActivity detail = openDetail(shadowOf(signs).getNextStartedActivity());
        assertEquals("Leo", detail.getSupportActionBar().getTitle());
        TextView text = page(shown(detail), 0).signDescription;
        waitFor(() -> text.getText().length() > 0);
        // Compared with the server's daily-horoscope reading for Leo today; trim drops whitespace
        // around the shown text.
        assertEquals(HoroscopeFeedServer.reading("daily-horoscope", "Leo", LocalDate.now()), text.getText().toString().trim());
    }

    @Test
    public void bottomBarSwitchesToWeeklyAndMonthly() {
        HoroscopeDetailActivity detail = openDetail(null);
        BottomNavigationView bar = detail.findViewById(R.id.nav_view);
        // The bar starts on the daily destination.
        assertTrue(shown(detail) instanceof DailyFragments);
        detail.findViewById(R.id.navigation_weekly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The weekly pager has five category pages; the idle after the click lets navigation swap
        // the destination in.
        assertEquals(5, ((WeeklyFragment) shown(detail)).pager.getAdapter().getCount());
        assertEquals(R.id.navigation_weekly, bar.getSelectedItemId());
        detail.findViewById(R.id.navigation_monthly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The monthly pager has four category pages.
        assertEquals(4, ((MonthlyFragment) shown(detail)).pager.getAdapter().getCount());
        assertEquals(R.id.navigation_monthly, bar.getSelectedItemId());
    }

    @Test
    public void tappedTabShowsItsCategoryPage() {
        DailyFragments daily = (DailyFragments) shown(openDetail(null));
        TabLayout tabs = daily.getView().findViewById(R.id.tab_layout);
        // Selecting tab 13 must move the pager to page 13, whose fragment carries the
        // daily_quickie key and its title.
        tabs.getTabAt(13).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, daily.pager.getCurrentItem());
        assertEquals("daily_quickie", page(daily, 13).categoryKey);
        assertEquals("Daily Quickie", page(daily, 13).categoryTitle);
    }

    @Test
    public void copyAndShareTheSignText() throws InterruptedException {
        DailyOverViewFragment overview = leoOverview();
        // The shared text is the sign, " :: Daily Overview : ", a blank line, then the
        // description; startsWith allows anything the app appends after it.
        String expected = "Leo :: Daily Overview : \n\n" + overview.signDescription.getText();
        overview.getView().findViewById(R.id.copy_button_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(expected));
        overview.getView().findViewById(R.id.share_button_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce re-enables clicks on the main looper
        Intent chooser = shadowOf(overview.getActivity()).getNextStartedActivity();
        // Sharing starts a chooser; the ACTION_SEND intent is inside it under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(expected));
    }

    @Test
    public void alarmStoresNewFeedsAndNotifiesButSkipsAnUnchangedDate() throws InterruptedException {
        // AsyncTask background work now runs directly on the calling thread instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CardDeck prefs = new CardDeck(app);
        // onReceive is called directly, not through a broadcast.
        new RepeatAlarm().onReceive(app, new Intent(app, RepeatAlarm.class));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for exactly one notification and for both feeds to be stored; each stored text
        // containing "Pisces" shows its sign list was saved.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1
                && prefs.getString("monthly_fitness", "").contains("Pisces") && prefs.getString("daily_cat", "").contains("Pisces"));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your Daily Horoscope is ready to have a look.", shadowOf(notification).getContentTitle());
        // Tapping the notification opens the sign grid.
        assertEquals(HoroScopeSignActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(prefs.getBoolean("is_weekly_travel", false));

        notifications.cancelAll();
        // commit writes at once, so the removal is in place before the receiver runs again.
        prefs.sharedPreferences.edit().remove("daily_cat").commit();
        new RepeatAlarm().onReceive(app, new Intent(app, RepeatAlarm.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds on, daily_cat is still absent and nothing is posted, so the second run
        // neither stores the feeds again nor notifies.
        assertFalse(prefs.sharedPreferences.contains("daily_cat"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void permissionPromptAppearsUntilSkipped() {
        HoroscopeDetailActivity detail = openDetail(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent prompt = shadowOf(detail).getNextStartedActivity();
        assertEquals(NotificationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        // A second null read shows the prompt was started only once.
        assertNull(shadowOf(detail).getNextStartedActivity());
        NotificationPermissionActivity permission = Robolectric.buildActivity(NotificationPermissionActivity.class, prompt).setup().get();
        permission.findViewById(R.id.skip_button).performClick();
        assertTrue(permission.isFinishing());
        CardDeck prefs = new CardDeck(app);
        assertTrue(prefs.getBoolean("is_user_clicked_on_skip", false));
        // The check uses true as its default, so it passes only if false was actually stored.
        assertFalse(prefs.getBoolean("is_user_clicked_on_allow", true));
        HoroscopeDetailActivity again = openDetail(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // After a skip, a new detail never starts the prompt, even after eight seconds.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void allowRequestsTheNotificationPermission() {
        NotificationPermissionActivity permission = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        permission.findViewById(R.id.allow_button).performClick();
        // The allow button requests POST_NOTIFICATIONS and stores is_user_clicked_on_allow as
        // true.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(new CardDeck(app).getBoolean("is_user_clicked_on_allow", false));
    }

    @Test
    public void bootReArmsTheHourlyAlarm() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Broadcasting BOOT_COMPLETED through the application reaches the app's receiver; the idle
        // delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Minutes and seconds are never negative, so the sum is zero only when both are zero: an
        // alarm at 14:00:00 passes, one at 14:00:30 fails.
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
        // The alarm must be in the future and must fire RepeatAlarm.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(RepeatAlarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withoutTheFeedServerThePageStaysEmptyAndTheDialogCloses() throws InterruptedException {
        // Stopping the server before the detail opens makes every fetch fail to connect.
        feeds.stop();
        new CardDeck(app).putValue("Leo", "choose_sign");
        DailyFragments daily = (DailyFragments) shown(openDetail(null));
        // Waits until page 0's fetch thread has finished.
        waitFor(() -> page(daily, 0).newsFetchThread.getState() == Thread.State.TERMINATED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", page(daily, 0).signDescription.getText().toString());
        // On failure the text stays empty and the progress dialog is dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the page's view is made again when the pager comes back to it: it tries again
        daily.pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        daily.pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After coming back, newsFetchThread must hold a thread that has been started, not one
        // still waiting to run.
        assertNotEquals(Thread.State.NEW, page(daily, 0).newsFetchThread.getState());
    }
}
