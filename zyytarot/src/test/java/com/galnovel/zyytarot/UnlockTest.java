/*
 * Robolectric tests of the 78-card unlock flow on the main screen. Each test first resets the
 * static unlock flag and card count, and afterwards clears the billing service's paid flag,
 * because statics outlive any one activity. start() builds the activity, waits on the main looper
 * for a caller-given condition, then moves to the pager's second page. tapFirst78Type clicks a
 * card type there and title reads the header. The tests cover three cases: a stored flag without a
 * purchase stays locked, an unpaid purchase changes nothing, and a paid one unlocks and is
 * restored on a later start.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.galnovel.zyytarot.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
	@Before
	public void locked() {
		// Statics live for the whole JVM, so these assignments give every test the same locked
		// starting point.
		Utils.isUnlocked = false;
		Utils.sCardCount = 22;
	}

	@After
	public void unpaid() {
		InAppBillingService.setPaid(false);
	}

	/** Starts the main screen on the 78-card page once the billing query has answered (on a worker thread). */
	private ActivityController<TartorMainActivity> start(Callable<Boolean> answered) throws Exception {
		ActivityController<TartorMainActivity> controller = Robolectric.buildActivity(TartorMainActivity.class).setup();
		// The loop polls at most 100 times with a 10 ms sleep, about one second in all. Each idle
		// runs the callbacks the worker thread posted, and a condition that never holds, such as
		// () -> false, simply uses the full second.
		for (int i = 0; i < 100 && !answered.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(1);
		return controller;
	}

	private void tapFirst78Type(TartorMainActivity main) {
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
		// The pager's child at index 1 is taken as the 78-card page's view.
		GridView grid = (GridView) pager.getChildAt(1).findViewById(R.id.tarot_reading_grid);
		// The adapter builds a fresh view for position 0, so this click works only if getView
		// attaches the icon's listener.
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.type_item_icon).performClick();
	}

	private String title(TartorMainActivity main) {
		return ((TextView) main.findViewById(R.id.id_titleother)).getText().toString();
	}

	@Test
	public void startQueriesTheStoreAndAKeptFlagWithoutPurchaseStaysLocked() throws Exception {
		// The preference is written before the start to check that a stored flag alone does not
		// unlock.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("buy78key", true).commit();
		// The condition is true at once while locked, so start returns immediately unless the
		// launch unlocked.
		TartorMainActivity main = start(() -> !Utils.isUnlocked).get();
		assertFalse(Utils.isUnlocked);
		assertEquals("Unlock 78 Cards", title(main));
		assertFalse(Utils.readBuyData(main));
	}

	@Test
	public void a78TypeStartsAPurchaseThatEndsUnpaid() throws Exception {
		// Passing () -> false forces the full poll, so the billing answer has arrived before the
		// tap.
		TartorMainActivity main = start(() -> false).get();
		tapFirst78Type(main);
		assertFalse(Utils.isUnlocked);
		assertEquals("Unlock 78 Cards", title(main));
		// The tap opens no other activity and no tip dialog.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aPaidPurchaseUnlocksAndIsKeptAcrossRestarts() throws Exception {
		InAppBillingService.setPaid(true);
		ActivityController<TartorMainActivity> controller = start(() -> false);
		TartorMainActivity main = controller.get();
		tapFirst78Type(main);
		assertTrue(Utils.isUnlocked);
		assertEquals("All 78 Cards", title(main));
		AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("All 78 cards are unlocked.", shadowOf(tip).getMessage().toString());

		// The second start must restore the unlock from stored data, not from the static flag or
		// an old dialog.
		controller.pause().stop().destroy();
		Utils.isUnlocked = false;
		ShadowAlertDialog.reset();
		// The wait ends when the unlock tip dialog appears.
		TartorMainActivity again = start(() -> ShadowAlertDialog.getLatestAlertDialog() != null).get();
		assertTrue(Utils.readBuyData(again));
		assertTrue(Utils.isUnlocked);
		assertEquals("All 78 Cards", title(again));
	}
}
