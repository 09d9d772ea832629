/*
 * Checks the three rows of the fortunes list and the activity each row starts; the daily card row
 * changes target once today's draw is stored in the default preferences.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.galnovel.zyytarot.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FortunesTest {
	/**
	 * Measures and lays out the list at 480 by 800 so its rows exist as children before the click;
	 * returns the intent that click started.
	 */
	private static Intent tap(TarotFortunesActivity activity, int row) {
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		list.getChildAt(row).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void entriesOpenTheDailyCardAndBothHoroscopes() {
		TarotFortunesActivity activity = Robolectric.buildActivity(TarotFortunesActivity.class).setup().get();
		assertEquals(3, ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());

		assertEquals(DailyCardActivity.class.getName(), tap(activity, 0).getComponent().getClassName());
		// Storing today's date and index 5 marks the daily card as drawn, so the same row now
		// opens the detail screen carrying card index 5.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("daily_day_key", Utils.getTodayStr())
				.putInt("daily_index_key", 5).commit();
		Intent detail = tap(activity, 0);
		assertEquals(DaliyCardDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(5, ((CardType) detail.getSerializableExtra(DaliyCardDetailActivity.TYPE_KEY)).getCardResIndex());

		// Rows 1 and 2 open the horoscope screen with type 1 and type 2.
		Intent signs = tap(activity, 1);
		assertEquals(com.galnovel.yunshi.MainActivity.class.getName(), signs.getComponent().getClassName());
		assertEquals(1, signs.getIntExtra("yunshitypekey", 0));
		assertEquals(2, tap(activity, 2).getIntExtra("yunshitypekey", 0));
	}
}
