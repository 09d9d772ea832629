/*
 * Drives the horoscope screen against a local ZyyTarotServer whose host replaces
 * HttpUtils.sDomainName before each test, then checks loaded texts, tabs, sign choice and the
 * network error tip. Each test opens MainActivity with a type extra, 1 for the star signs that
 * start on Aries and 2 for the zodiac that starts on Rat, and polls the main looper until the
 * current page shows the expected text.
 */
package com.galnovel.yunshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galnovel.publicutils.HttpUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ZyyTarotServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeScreenTest {
	private ZyyTarotServer server;

	@Before
	public void startServer() throws Exception {
		server = new ZyyTarotServer(0, 1);
		server.start();
		// Set before any activity is built, so the screen's requests go to this server.
		HttpUtils.sDomainName = server.host();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static MainActivity open(int type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("yunshitypekey", type);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Polls up to 300 times with 50 ms sleeps, about 15 seconds, idling the main looper each round
	 * so posted results reach the views; the last assert fails with "timed out".
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/**
	 * Reads the detail text of the page the activity currently shows.
	 */
	private static String shown(MainActivity activity) {
		View page = activity.pageViews.get(activity.currentPage);
		return ((TextView) page.findViewById(R.id.detail_content)).getText().toString();
	}

	@Test
	public void chosenSignShowsItsTextAndTabsAndSignsReload() throws Exception {
		MainActivity activity = open(1);
		// Type 1 builds six pages and shows Aries' text for today first.
		waitFor(() -> shown(activity).startsWith("Aries, today"));
		assertEquals(6, activity.pageViews.size());

		// The tomorrow tab switches to page 1 at once, its text already present and the top title
		// changed, with no waiting.
		activity.findViewById(R.id.yunshi_mingri).performClick();
		assertEquals(1, activity.currentPage);
		assertTrue(shown(activity).startsWith("Aries, tomorrow"));
		assertEquals(activity.getString(R.string.yunshi_mingri_tip),
				((TextView) activity.findViewById(R.id.tarot_top_title)).getText().toString());

		// Picking the first item of the second group in the sign dialog loads Leo; then the tap
		// tip on page 0 is hidden and a new activity reads 4 from item_key1 in the default
		// preferences file.
		activity.pageViews.get(1).findViewById(R.id.detail_xingzuo_info).performClick();
		activity.zodiacDialog.findViewById(R.id.choose02).findViewById(R.id.choose_item01).performClick();
		waitFor(() -> shown(activity).startsWith("Leo, tomorrow"));
		assertEquals(View.GONE, activity.pageViews.get(0).findViewById(R.id.detail_click_tip).getVisibility());
		assertEquals(4, open(1).getSharedPreferences(activity.getPackageName() + "_preferences", 0).getInt("item_key1", 0));
	}

	@Test
	public void chineseZodiacHasTwoWeeklyTabs() throws Exception {
		// Type 2 builds two pages, hides the weekly tab, keeps the yunshi_mingri tab and shows
		// Rat's text for this week.
		MainActivity activity = open(2);
		assertEquals(2, activity.pageViews.size());
		assertEquals(View.GONE, activity.findViewById(R.id.yunshi_zhou).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.yunshi_mingri).getVisibility());
		waitFor(() -> shown(activity).startsWith("Rat, this week"));
	}

	@Test
	public void stoppedServerShowsTheNetworkErrorTip() throws Exception {
		// Stopped before the activity opens, so loading fails, the network error toast appears and
		// the page text stays empty.
		server.stop();
		MainActivity activity = open(1);
		waitFor(() -> activity.getString(R.string.yunshi_net_errortip).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", shown(activity));
	}
}
