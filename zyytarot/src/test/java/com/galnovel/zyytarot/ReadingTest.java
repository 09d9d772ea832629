/*
 * Plays a tarot reading through under Robolectric by starting TarotGameActivity with a spread
 * directory and file, tapping scene buttons through the render surface, dragging cards into places
 * and advancing the main looper's clock so each scene animation can finish. The steps must come in
 * order: start, then shuffle again or cut, then next, then fill every place, then confirm, after
 * which the cards are dealt. dealtGame runs that whole order for the tests of opening, scrolling,
 * saving and sharing a dealt spread. setUp fixes a 22-card, locked deck and a save folder before
 * each test, and the helpers are static so SavedTest can reuse idle and readingType.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.CardBean;
import com.galnovel.zyytarot.utils.Utils;

import java.time.Duration;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reading: from a spread to the shuffle, the two secondary paths, the deal, the opened card, save and share. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	@Before
	public void setUp() {
		// Utils.sCardCount and Utils.isUnlocked are static and outlive a test, so they are reset
		// here; otherwise the 78-card unlocked test would change the deck size seen by whichever
		// test runs after it.
		Utils.sCardCount = 22;
		Utils.isUnlocked = false;
		// Points PublicUtils.PIC_DIR at a test folder, where the save and share tests write and
		// read their files.
		PublicUtils.initSaveDir(RuntimeEnvironment.getApplication(), "ZyyTarotTest");
	}

	/**
	 * Moves the paused main looper's clock forward so posted work and animations run; 1.5 seconds
	 * becomes 1500 ms, and any part below a millisecond is dropped by the cast to long.
	 */
	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Taps the middle of an entity on the render surface (screen pixels from camera units). */
	static void tap(TarotGameActivity game, Entity e) {
		// Touches must enter through the render surface view, so the entity's centre in camera
		// units is scaled by the surface's pixel size over the camera size.
		android.view.View surface = game.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		// Example: with a surface twice CAMERA_WIDTH wide, an entity whose centre is at camera x
		// 100 is touched at pixel 200.
		float x = (e.getSceneX() + e.getWidth() / 2) * surface.getWidth() / Utils.CAMERA_WIDTH;
		float y = (e.getSceneY() + e.getHeight() / 2) * surface.getHeight() / Utils.CAMERA_HEIGHT;
		// Each assertTrue fails the tap if the surface does not consume the event, so a tap that
		// misses is caught here rather than by a later check.
		assertTrue(surface.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, TouchEvent.ACTION_DOWN, x, y, 0)));
		assertTrue(surface.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, TouchEvent.ACTION_UP, x, y, 0)));
	}

	/**
	 * Collects the scene's AndengineButton children in child order, hidden ones included, so an
	 * index picks the same button whether it shows or not; after the first shuffle the tests use
	 * index 1 to shuffle again and index 2 to cut.
	 */
	static ArrayList<AndengineButton> buttons(TarotGameActivity game) {
		ArrayList<AndengineButton> list = new ArrayList<AndengineButton>();
		for (int i = 0; i < game.scene.getChildCount(); i++) {
			if (game.scene.getChildByIndex(i) instanceof AndengineButton) {
				list.add((AndengineButton) game.scene.getChildByIndex(i));
			}
		}
		return list;
	}

	/**
	 * setup() takes the activity through create, start and resume, so the returned game already
	 * has its scene, sprites and spread loaded from the extras.
	 */
	static TarotGameActivity startGame(String dir, String file) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TarotGameActivity.class);
		intent.putExtra("matrixnamekey", dir).putExtra("cardtypekey", "Original Rider").putExtra("filenamekey", file);
		return Robolectric.buildActivity(TarotGameActivity.class, intent).setup().get();
	}

	static String message(TarotGameActivity game) {
		return game.messageText.getText().toString();
	}

	/** Start, shuffle again, next, fill every place, confirm: the cards are dealt. */
	static TarotGameActivity dealtGame(String dir, String file) {
		TarotGameActivity game = startGame(dir, file);
		tap(game, buttons(game).get(0));
		idle(7);
		tap(game, buttons(game).get(1));
		idle(8);
		tap(game, buttons(game).get(0));
		idle(2);
		placeAll(game);
		tap(game, buttons(game).get(0));
		idle(2);
		return game;
	}

	/**
	 * For each place of the spread, picks the last unplaced sprite in cardSprites (the inner loop
	 * keeps overwriting card) and drags it from its centre onto place k; the assertion stops the
	 * test at the first place that does not take a card.
	 */
	static void placeAll(TarotGameActivity game) {
		int count = game.divineBean.getCards().size();
		for (int k = 0; k < count; k++) {
			CardSprite card = null;
			for (CardSprite c : game.cardSprites) {
				if (!c.isPlaced()) {
					card = c;
				}
			}
			float fromX = card.getX() + card.getWidth() / 2, fromY = card.getY() + card.getHeight() / 2;
			// Places are spread over CAMERA_WIDTH less 100 units, starting at x 60, with step =
			// gap + card width and gap = (CAMERA_WIDTH - 100 - width * count) / (count - 1); for a
			// width of 800, cards 100 wide and 5 places, gap is 50 and the places fall at 60, 210,
			// 360, 510 and 660.
			float toX = 60 + k * ((Utils.CAMERA_WIDTH - 100 - card.getWidth() * count) / (count - 1) + card.getWidth());
			// Aims one card height plus 60 units below the top of the deck row, at the middle of
			// the card's height.
			float toY = game.cardSprites.get(0).getY() + card.getHeight() + 60 + card.getHeight() / 2;
			// No ACTION_DOWN is sent: a move at the card, a move at the target and an up are what
			// the following assertion shows is enough to lay a card in its place.
			game.getEngine().onTouch(fromX, fromY, TouchEvent.ACTION_MOVE);
			game.getEngine().onTouch(toX, toY, TouchEvent.ACTION_MOVE);
			game.getEngine().onTouch(toX, toY, TouchEvent.ACTION_UP);
			assertTrue("card placed in place " + k, card.isPlaced());
		}
	}

	/** A reading type of the reading tab's grid on the main screen. */
	static android.view.View readingType(TartorMainActivity main, int position) {
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager);
		android.widget.GridView grid = (android.widget.GridView) pager.getChildAt(0).findViewById(R.id.tarot_reading_grid);
		return grid.getAdapter().getView(position, null, grid).findViewById(R.id.type_item_icon);
	}

	@Test
	public void aReadingTypeListsItsSpreadsAndASpreadStartsTheReading() {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		readingType(main, 1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(1, intent.getIntExtra("tartortypekey", 0));
		assertEquals(Utils.sTarotKind, intent.getStringExtra("cardtypekey"));
		TartorListActivity list = Robolectric.buildActivity(TartorListActivity.class, intent).setup().get();
		assertEquals(list.getResources().getStringArray(R.array.tarot_typenames)[1],
				((TextView) list.findViewById(R.id.commontextviewtitle)).getText().toString());
		android.widget.ListView view = (android.widget.ListView) list.findViewById(R.id.tartorlistviewListView);
		assertEquals(2, view.getAdapter().getCount());
		view.getAdapter().getView(1, null, view).performClick();
		Intent game = shadowOf(list).getNextStartedActivity();
		assertEquals(TarotGameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(Utils.sMatrixDirName[1], game.getStringExtra("matrixnamekey"));
		assertEquals("4.tm", game.getStringExtra("filenamekey"));
		TarotGameActivity reading = Robolectric.buildActivity(TarotGameActivity.class, game).setup().get();
		tap(reading, buttons(reading).get(0));
		idle(1);
		// One second after start, card 5 already has a positive rotation, which shows that the
		// shuffle has begun.
		assertTrue(reading.cardSprites.get(5).getRotation() > 0);
	}

	@Test
	public void startShufflesAndShuffleAgainReachesNext() {
		TarotGameActivity game = startGame("love", "1.tm");
		assertEquals(22, game.cardSprites.size());
		assertEquals(5, game.divineBean.getCards().size());
		tap(game, buttons(game).get(0));
		idle(7);
		assertTrue(buttons(game).get(1).isVisible() && buttons(game).get(2).isVisible());
		tap(game, buttons(game).get(1));
		idle(8);
		assertEquals(game.getString(R.string.game_info_second, 22, game.getString(R.string.majorarcana)), message(game));
		assertTrue(buttons(game).get(0).isVisible());
	}

	@Test
	public void cuttingTheDeckReachesNext() {
		TarotGameActivity game = startGame("love", "1.tm");
		tap(game, buttons(game).get(0));
		idle(7);
		tap(game, buttons(game).get(2));
		idle(1.5);
		assertEquals(game.getString(R.string.game_info_flipcomplete), message(game));
		CardSprite pile = game.cardSprites.get(3);
		for (int i = 0; i < 2; i++) {
			CardSprite side = game.cardSprites.get(i);
			// the lower edge, which is on screen for the card above the pile too
			game.getEngine().onTouch(side.getX() + side.getWidth() / 2, side.getY() + side.getHeight() - 5, TouchEvent.ACTION_DOWN);
			game.getEngine().onTouch(pile.getX() + 30, pile.getY() + 50, TouchEvent.ACTION_MOVE);
			game.getEngine().onTouch(pile.getX() + 30, pile.getY() + 50, TouchEvent.ACTION_UP);
		}
		// Both sides are locked straight after the second drop, before any idle, so the lock does
		// not wait on an animation.
		assertTrue(game.leftLocked && game.rightLocked);
		idle(1.5);
		assertEquals(1f, game.cardSprites.get(0).getAlpha(), 0);
		assertEquals(game.getString(R.string.game_info_second, 22, game.getString(R.string.majorarcana)), message(game));
	}

	@Test
	public void nextLaysOutPlacingAllAsksConfirmAndConfirmDeals() {
		TarotGameActivity game = startGame("love", "1.tm");
		tap(game, buttons(game).get(0));
		idle(7);
		tap(game, buttons(game).get(1));
		idle(8);
		tap(game, buttons(game).get(0));
		idle(2);
		assertEquals(game.getString(R.string.game_info_chose, 5), message(game));
		placeAll(game);
		assertEquals(game.getString(R.string.game_info_place), message(game));
		tap(game, buttons(game).get(0));
		idle(2);
		assertEquals(game.getString(R.string.game_info_first), message(game));
		int visible = 0;
		for (CardSprite c : game.cardSprites) {
			visible += c.isVisible() ? 1 : 0;
		}
		assertEquals(5, visible);
		for (CardBean bean : game.divineBean.getCards()) {
			CardSprite card = bean.getCardSprite();
			assertEquals(bean.getBiaoti(), card.getCardBiaoti().getText().toString());
			// Each dealt card is centred on its place's fraction of the camera width; with a
			// locationX of 0.5, a width of 800 and a card 100 wide, x is 350.
			assertEquals(Utils.CAMERA_WIDTH * bean.getLocationX() - card.getWidth() / 2, card.getX(), 0.01);
		}
	}

	/**
	 * Menus here are popup windows, so their items are found in the latest popup's content view
	 * rather than in the activity.
	 */
	static android.view.View popupItem(int id) {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	@Test
	public void tappingADealtCardOpensItWithItsMeaning() {
		TarotGameActivity game = dealtGame("love", "1.tm");
		CardBean bean = game.divineBean.getCards().get(2);
		CardSprite card = bean.getCardSprite();
		game.getEngine().onTouch(card.getX() + 5, card.getY() + 5, TouchEvent.ACTION_UP);
		assertTrue(card.isOpened());
		assertEquals(card.getZIndex(), card.getOpenedCardSprite().getZIndex());
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.widget.ListView list = (android.widget.ListView) dialog.findViewById(R.id.dialog_listview);
		assertEquals(bean.getBiaoti(), SavedTest.item(list, 0).getTitle());
		assertEquals(bean.getContent(), SavedTest.item(list, 0).getContent());
		CardType type = card.getCardType();
		String[] texts = game.getResources().getStringArray(Utils.sCardContentRes[type.getCardResIndex()]);
		assertEquals(texts[type.getIsUp() == 0 ? 2 : 1], SavedTest.item(list, 2).getContent());
	}

	/** On a short screen the dealt spread does not fit: it scrolls, and a card still opens where it shows. */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w320dp-h240dp")
	public void aTallSpreadScrollsAndItsCardsStillOpen() {
		TarotGameActivity game = dealtGame("love", "1.tm");
		assertTrue(game.scrollRect != null);
		CardSprite card = game.divineBean.getCards().get(4).getCardSprite();
		assertTrue(card.getParent() == game.scrollRect && card.getCardBiaoti().getParent() == game.scrollRect);
		game.getEngine().onTouch(100, 300, TouchEvent.ACTION_DOWN);
		game.getEngine().onTouch(100, 250, TouchEvent.ACTION_UP);
		assertEquals(-50, game.scrollRect.getY(), 0.01);
		assertTrue(!card.isOpened());
		float x = card.getSceneX() + 5, y = card.getSceneY() + 5;
		game.getEngine().onTouch(x, y, TouchEvent.ACTION_DOWN);
		game.getEngine().onTouch(x, y, TouchEvent.ACTION_UP);
		assertTrue(card.isOpened());
		assertTrue(card.getOpenedCardSprite().getParent() == game.scrollRect);
	}

	@Test
	public void saveWritesOneRecordTheSavedListReads() throws Exception {
		new java.io.File(PublicUtils.PIC_DIR, "spreadsaved.pt").delete();
		TarotGameActivity game = dealtGame("love", "1.tm");
		game.findViewById(R.id.action_menu).performClick();
		popupItem(R.id.save_item).performClick();
		assertEquals(game.getString(R.string.save_success_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		String saved = PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt");
		assertTrue(saved, saved.matches("\u25b31\u25bd1\u25bd[-0-9 :]+\u25bd22\u25bd([0-9]+#[0-9]+#[01]@){5}"));

		// The saved list fills its adapter on worker threads, so the test waits for its one row
		// before reading the record back.
		TarotSavedSpreadsActivity list = Robolectric.buildActivity(TarotSavedSpreadsActivity.class).setup().get();
		SavedTest.waitFor(list, 1);
		TarotSavedItem item = (TarotSavedItem) list.adapter.getItem(0);
		assertEquals(game.divineBean.getName(), item.divine.getName());
	}

	@Test
	public void shareSendsTheTextAndTheCapturedScreen() {
		TarotGameActivity game = dealtGame("love", "1.tm");
		game.findViewById(R.id.action_menu).performClick();
		popupItem(R.id.share_item).performClick();
		Intent chooser = shadowOf(game).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(game.divineBean.getName() + "\n\n" + game.divineBean.getJianjie()));
		assertTrue(new java.io.File(PublicUtils.PIC_DIR, "PerfectTarot.png").length() > 0);
	}

	@Test
	public void all78CardsTakePartOnTheUnlockedPath() {
		Utils.sCardCount = 78;
		Utils.isUnlocked = true;
		TarotGameActivity game = startGame("love", "1.tm");
		assertEquals(78, game.cardSprites.size());
		tap(game, buttons(game).get(0));
		idle(7);
		for (CardSprite c : game.cardSprites) {
			assertTrue(c.isVisible());
		}
		tap(game, buttons(game).get(1));
		idle(8);
		tap(game, buttons(game).get(0));
		idle(2);
		assertEquals(game.getString(R.string.game_info_chose, 5), message(game));
		assertTrue(game.cardSprites.get(77).getX() > game.cardSprites.get(0).getX());
		assertTrue(game.cardSprites.get(1).getY() > game.cardSprites.get(0).getY());
	}

	@Test
	public void aForcedOrientationIsDealt() {
		TarotGameActivity game = startGame("love", "1.tm");
		game.divineBean.getCards().get(0).setQueding(0);
		game.divineBean.getCards().get(1).setQueding(1);
		tap(game, buttons(game).get(0));
		idle(7);
		tap(game, buttons(game).get(1));
		idle(8);
		tap(game, buttons(game).get(0));
		idle(2);
		placeAll(game);
		tap(game, buttons(game).get(0));
		idle(2);
		assertEquals(0, game.divineBean.getCards().get(0).getCardSprite().getCardType().getIsUp());
		assertEquals(1, game.divineBean.getCards().get(1).getCardSprite().getCardType().getIsUp());
	}
}
