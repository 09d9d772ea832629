/*
 * Exercises the daily card, the saved-records file spreadsaved.pt in PIC_DIR and the spread
 * preview. Tests either write the fixed READING and DAILY records into that file or create records
 * by drawing and saving, then open TarotSavedSpreadsActivity, whose adapter fills on worker
 * threads, so waitFor polls its row count. setUp deletes the file so every test starts with no
 * records, and ReadingTest reuses waitFor and item.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.beans.InfoBeanItem;
import com.galnovel.zyytarot.utils.Utils;

import java.io.File;

import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The daily card, the saved list and the spread preview. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {
	/**
	 * A saved reading; the reopen test shows that its second group, 2#21#0, gives the second place
	 * a card with resource index 21 and getIsUp() 0.
	 */
	static final String READING = "\u25b31\u25bd1\u25bd2026-01-02 10:00:00\u25bd22\u25bd1#0#1@2#21#0@3#5#1@4#6#1@5#9#0@";
	/**
	 * A saved daily card; the reopen test reads its timestamp back as the first row and the text
	 * array at index 13 as the second.
	 */
	static final String DAILY = "\u25b32\u25bd2026-01-03\u25bd2026-01-03 09:00:00\u25bd22\u25bd13\u25bd0\u25bdDeath";

	@Before
	public void setUp() {
		// sCardCount is static and may have been set to 78 by another test class, so it is reset
		// before each test.
		Utils.sCardCount = 22;
		PublicUtils.initSaveDir(RuntimeEnvironment.getApplication(), "ZyyTarotTest");
		new File(PublicUtils.PIC_DIR, "spreadsaved.pt").delete();
	}

	/** Waits for the list's worker threads until the list holds the given number of rows. */
	static void waitFor(TarotSavedSpreadsActivity list, int rows) throws InterruptedException {
		// Allows 200 rounds of 10 ms, about 2 seconds, draining the main looper so worker results
		// reach the adapter, then fails unless the count matches.
		for (int i = 0; i < 200 && list.adapter.getCount() != rows; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(rows, list.adapter.getCount());
	}

	/**
	 * Builds a fresh row view from the adapter; clicking it runs the same handler a tap on a list
	 * row would, which opens or deletes a record.
	 */
	static View row(TarotSavedSpreadsActivity list, int position) {
		ListView view = (ListView) list.findViewById(R.id.savedspreadslistview);
		return list.adapter.getView(position, null, view);
	}

	static InfoBeanItem item(ListView list, int index) {
		// Skips the list's header views so index 0 is the first data row.
		return (InfoBeanItem) list.getAdapter().getItem(list.getHeaderViewsCount() + index);
	}

	static DaliyCardDetailActivity drawToday() {
		return drawToday(new Intent(RuntimeEnvironment.getApplication(), DailyCardActivity.class).putExtra("cardtypekey", "Original Rider"));
	}

	/**
	 * Waits 2 seconds until touches are enabled, then a lone ACTION_UP on place 4's card finishes
	 * the draw screen and starts the detail with that card's CardType under TYPE_KEY.
	 */
	static DaliyCardDetailActivity drawToday(Intent intent) {
		DailyCardActivity daily = Robolectric.buildActivity(DailyCardActivity.class, intent).setup().get();
		ReadingTest.idle(2);
		assertTrue(daily.touchEnabled);
		CardSprite card = ((CardBean) daily.divination.getCards().get(4)).getCardSprite();
		daily.getEngine().onTouch(card.getX() + 5, card.getY() + 5, TouchEvent.ACTION_UP);
		assertTrue(daily.isFinishing());
		Intent next = shadowOf(daily).getNextStartedActivity();
		assertEquals(card.getCardType(), next.getSerializableExtra(DaliyCardDetailActivity.TYPE_KEY));
		return Robolectric.buildActivity(DaliyCardDetailActivity.class, next).setup().get();
	}

	@Test
	public void drawingTodaysCardShowsItsMeaningAndIsStoredForTheDay() {
		DaliyCardDetailActivity detail = drawToday();
		CardType card = (CardType) detail.getIntent().getSerializableExtra(DaliyCardDetailActivity.TYPE_KEY);
		ListView list = (ListView) detail.findViewById(R.id.main_list_view);
		String[] texts = detail.getResources().getStringArray(Utils.sCardContentRes[card.getCardResIndex()]);
		assertEquals(texts[0], item(list, 0).getContent());
		assertEquals(detail.getString(card.getIsUp() == 0 ? R.string.daily_down : R.string.daily_up), item(list, 1).getContent());
		assertEquals(texts[card.getIsUp() == 0 ? 2 : 1], item(list, 2).getContent());
		assertEquals("General", item(list, 3).getTitle());
		assertEquals(texts[card.getIsUp() == 0 ? 11 : 4], item(list, 3).getContent());
		assertEquals(Utils.getTodayStr(), PreferenceManager.getDefaultSharedPreferences(detail).getString("daily_day_key", ""));
		assertEquals(card.getStrTag(), PreferenceManager.getDefaultSharedPreferences(detail).getString("daily_strtag_key", ""));
	}

	@Test
	public void savingTheDailyCardTwiceOnOneDayKeepsOneRecord() throws Exception {
		DaliyCardDetailActivity detail = drawToday();
		for (int i = 0; i < 2; i++) {
			detail.findViewById(R.id.layout_title_right_bt).performClick();
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_items_0).performClick();
		}
		String saved = PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt");
		assertEquals(1, saved.split("\u25b3").length - 1);
		assertTrue(saved.startsWith("\u25b32\u25bd" + PublicUtils.getNowTime("yyyy-MM-dd") + "\u25bd"));
	}

	@Test
	public void savedReadingAndDailyCardListAndReopen() throws Exception {
		PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", READING + DAILY, false);
		TarotSavedSpreadsActivity list = Robolectric.buildActivity(TarotSavedSpreadsActivity.class).setup().get();
		waitFor(list, 2);

		row(list, 0).performClick();
		Intent reading = shadowOf(list).getNextStartedActivity();
		assertEquals("1#0#1@2#21#0@3#5#1@4#6#1@5#9#0@", reading.getStringExtra("typestrkey"));
		TarotMatrixDetailActivity matrix = Robolectric.buildActivity(TarotMatrixDetailActivity.class, reading).setup().get();
		ReadingTest.idle(2);
		CardSprite second = matrix.divineBean.getCards().get(1).getCardSprite();
		assertTrue(second.isOpened());
		assertEquals(21, second.getCardType().getCardResIndex());
		assertEquals(0, second.getCardType().getIsUp());
		assertEquals(180f, second.getOpenedCardSprite().getRotation(), 0);

		row(list, 1).performClick();
		Intent daily = shadowOf(list).getNextStartedActivity();
		assertEquals(1, daily.getIntExtra("dailyissavedkey", 0));
		DaliyCardDetailActivity detail = Robolectric.buildActivity(DaliyCardDetailActivity.class, daily).setup().get();
		ListView items = (ListView) detail.findViewById(R.id.main_list_view);
		assertEquals("2026-01-03 09:00:00", item(items, 0).getContent());
		assertEquals(detail.getResources().getStringArray(Utils.sCardContentRes[13])[0], item(items, 1).getContent());
	}

	/** On a short screen the saved reading does not fit: its cards move onto the scroll panel and still open. */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w320dp-h240dp")
	public void aTallSavedReadingScrollsWithItsCardsOpen() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TarotMatrixDetailActivity.class)
				.putExtra("matrixnamekey", "love").putExtra("filenamekey", "1.tm").putExtra("matrixtypekey", 1)
				.putExtra("typestrkey", "1#0#1@2#21#0@3#5#1@4#6#1@5#9#0@");
		TarotMatrixDetailActivity matrix = Robolectric.buildActivity(TarotMatrixDetailActivity.class, intent).setup().get();
		ReadingTest.idle(2);
		assertTrue(matrix.scrollPanel != null);
		for (CardBean bean : matrix.divineBean.getCards()) {
			assertTrue(bean.getCardSprite().getParent() == matrix.scrollPanel);
			assertTrue(bean.getCardSprite().isOpened());
			assertTrue(bean.getCardSprite().getOpenedCardSprite().getParent() == matrix.scrollPanel);
		}
		matrix.getEngine().onTouch(100, 300, TouchEvent.ACTION_DOWN);
		matrix.getEngine().onTouch(100, 250, TouchEvent.ACTION_UP);
		assertEquals(-50, matrix.scrollPanel.getY(), 0.01);
	}

	@Test
	public void editModeDeletesTheTappedRecord() throws Exception {
		PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", READING + DAILY, false);
		TarotSavedSpreadsActivity list = Robolectric.buildActivity(TarotSavedSpreadsActivity.class).setup().get();
		waitFor(list, 2);
		list.findViewById(R.id.savedspreadslistview_deleteLinearLayout).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.commonpopupwindowLinearLayout01).performClick();
		assertTrue(list.editMode);
		row(list, 0).performClick();
		assertEquals(1, list.adapter.getCount());
		assertEquals(DAILY, PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt"));
	}

	@Test
	public void deleteAllEmptiesTheListAndShowsTheEmptyHint() throws Exception {
		PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", READING + DAILY, false);
		TarotSavedSpreadsActivity list = Robolectric.buildActivity(TarotSavedSpreadsActivity.class).setup().get();
		waitFor(list, 2);
		list.findViewById(R.id.savedspreadslistview_deleteLinearLayout).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.commonpopupwindowLinearLayout03).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(list, 0);
		assertEquals(View.VISIBLE, list.findViewById(R.id.savedspreadslistview_emptyHint).getVisibility());
		assertEquals("", PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt"));
	}

	@Test
	public void theDailyEntryDrawsOnceAndTheSameDayShowsTheCardAgain() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		ReadingTest.readingType(main, Utils.sMatrixDirName.length).performClick();
		Intent draw = shadowOf(main).getNextStartedActivity();
		assertEquals(DailyCardActivity.class.getName(), draw.getComponent().getClassName());
		CardType drawn = (CardType) drawToday(draw).getIntent().getSerializableExtra(DaliyCardDetailActivity.TYPE_KEY);

		ReadingTest.readingType(main, Utils.sMatrixDirName.length).performClick();
		Intent again = shadowOf(main).getNextStartedActivity();
		assertEquals(DaliyCardDetailActivity.class.getName(), again.getComponent().getClassName());
		CardType shown = (CardType) again.getSerializableExtra(DaliyCardDetailActivity.TYPE_KEY);
		assertEquals(drawn.getCardResIndex(), shown.getCardResIndex());
		assertEquals(drawn.getIsUp(), shown.getIsUp());
		assertEquals(drawn.getStrTag(), shown.getStrTag());
	}

	@Test
	public void theSpreadsTabOpensAPreviewWhosePlacesShowTheirTitles() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		main.findViewById(R.id.id_matrixmenu).performClick();
		ListView spreads = (ListView) main.findViewById(R.id.matrixlist);
		com.galnovel.zyytarot.beans.DivineBean spread = (com.galnovel.zyytarot.beans.DivineBean) spreads.getAdapter().getItem(2);
		spreads.getAdapter().getView(2, null, spreads).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(0, intent.getIntExtra("matrixtypekey", 1));
		assertEquals(spread.getFileName(), intent.getStringExtra("filenamekey"));
		TarotMatrixDetailActivity matrix = Robolectric.buildActivity(TarotMatrixDetailActivity.class, intent).setup().get();
		ReadingTest.idle(2);
		CardBean place = matrix.divineBean.getCards().get(1);
		CardSprite card = place.getCardSprite();
		assertEquals(String.valueOf(place.getCardIndex()), card.getCardBiaoti().getText().toString());
		matrix.getEngine().onTouch(card.getX() + 5, card.getY() + 5, TouchEvent.ACTION_UP);
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
		assertEquals(place.getCardIndex() + ". " + place.getBiaoti(), item(list, 0).getTitle());
		assertEquals(place.getContent(), item(list, 0).getContent());
	}
}
