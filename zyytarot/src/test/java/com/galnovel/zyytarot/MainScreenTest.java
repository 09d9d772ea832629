/*
 * Checks the main screen: the starting reading tab and its two pages, switching to the spreads and
 * cards tabs through the menu, a card tap opening the picture viewer, a stored 78-card count
 * starting on the second page, spread names under traditional Chinese, and the more menu's two
 * entries. The title under R.id.id_titleother is read after each switch to tell which tab and page
 * are shown.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private String title(TartorMainActivity main) {
		return ((TextView) main.findViewById(R.id.id_titleother)).getText().toString();
	}

	@Test
	public void startShowsTheReadingTabAndTheTabsSwitch() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		// Camera height follows the screen ratio with integer division: camera width 480 on a 480
		// by 800 screen gives 480 * 800 / 480 = 800.
		assertEquals(Utils.CAMERA_WIDTH * Utils.SCREEN_HEIGHT / Utils.SCREEN_WIDTH, Utils.CAMERA_HEIGHT);
		// The reading tab starts on page 0, the 22-card major arcana, and page 1 is the 78-card
		// unlock page.
		assertEquals("Major Arcana (22)", title(main));
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
		assertEquals(2, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		assertEquals("Unlock 78 Cards", title(main));

		main.findViewById(R.id.id_matrixmenu).performClick();
		assertEquals("All Spreads", title(main));
		ListView spreads = (ListView) main.findViewById(R.id.matrixlist);
		// Ten spreads are listed; the first is Lovers' Cross and the second has number 2.
		assertEquals(10, spreads.getAdapter().getCount());
		DivineBean first = (DivineBean) spreads.getAdapter().getItem(0);
		DivineBean second = (DivineBean) spreads.getAdapter().getItem(1);
		assertEquals("Lovers' Cross", first.getName());
		assertEquals(2, second.getIndex());

		main.findViewById(R.id.id_divinemenu).performClick();
		assertEquals("Tarot Cards", title(main));
		GridView cards = (GridView) main.findViewById(R.id.cards_grid);
		assertEquals(78, cards.getAdapter().getCount());
		// getView builds a cell without laying out the grid; its image tap passes the deck folder
		// under cards/ plus "The Fool.jpg", without the big subfolder the deck grid uses.
		cards.getAdapter().getView(0, null, cards).findViewById(R.id.cards_item_image).performClick();
		Intent picture = shadowOf(main).getNextStartedActivity();
		assertEquals(TarotPicViewerActivity.class.getName(), picture.getComponent().getClassName());
		assertEquals("cards/Original Rider/The Fool.jpg", picture.getStringExtra("imageUrl"));
		RemoteDeckTest.assertCentred(Robolectric.buildActivity(TarotPicViewerActivity.class, picture).setup().get());
	}

	@Test
	public void aStored78CountOpensThe78Page() {
		// A stored card count of 78 is read at start and selects page 1 of the reading pager.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("cardcountkey", 78).commit();
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
		assertEquals("Unlock 78 Cards", title(main));
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void traditionalChineseReadsTheChineseSpreadsConverted() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		main.findViewById(R.id.id_matrixmenu).performClick();
		ListView spreads = (ListView) main.findViewById(R.id.matrixlist);
		assertEquals("戀人十字", ((DivineBean) spreads.getAdapter().getItem(0)).getName());
	}

	@Test
	public void moreMenuOpensSavedSpreadsAndAbout() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		// The more button shows a popup; menu2 opens About and closes the popup, and menu1 in a
		// second popup opens the saved spreads.
		main.findViewById(R.id.id_moreimage).performClick();
		PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.id_menu2).performClick();
		Intent about = shadowOf(main).getNextStartedActivity();
		assertEquals(TarotAboutActivity.class.getName(), about.getComponent().getClassName());
		assertTrue(!popup.isShowing());

		main.findViewById(R.id.id_moreimage).performClick();
		shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_menu1).performClick();
		assertEquals(TarotSavedSpreadsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
