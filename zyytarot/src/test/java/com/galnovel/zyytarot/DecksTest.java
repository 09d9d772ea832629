/*
 * Exercises the deck screens: the buy page and the buy-cards grid list the shipped decks, a buy
 * tap leaves each page open, and a deck opens its 78-card grid whose first card starts the picture
 * viewer. waitFor and assertCentred come from RemoteDeckTest; here waitFor polls until a card
 * view's front face is visible.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.galnovel.zyytarot.RemoteDeckTest.assertCentred;
import static com.galnovel.zyytarot.RemoteDeckTest.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.KindBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DecksTest {
	@Test
	public void buyPagesListTheShippedDecksAndBuyingEndsUnpaid() throws Exception {
		// Built first and left running; the buy page that follows shares Utils' static fields in
		// the same process.
		Robolectric.buildActivity(TartorMainActivity.class).setup();
		TarotBuyPageActivity page = Robolectric.buildActivity(TarotBuyPageActivity.class).setup().get();
		assertEquals("78 cards in every deck", ((TextView) page.findViewById(R.id.buycards_text_number)).getText().toString());
		assertEquals("2 decks, 2 ways to read", ((TextView) page.findViewById(R.id.buycards_text_extranumber)).getText().toString());
		// View all opens a dialog whose grid lists Classic Tarot first; idling the main looper
		// runs posted work before the first cell is read.
		page.findViewById(R.id.buycards_view_all).performClick();
		GridView all = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.mycardslist);
		assertEquals("Classic Tarot", ((KindBean) all.getAdapter().getItem(0)).kindName);
		shadowOf(Looper.getMainLooper()).idle();
		TarotView classic = (TarotView) all.getChildAt(0).findViewById(R.id.buycarditem);
		waitFor(() -> classic.frontView.getVisibility() == View.VISIBLE);
		// No purchase completes under the test, so the page stays open, as isFinishing shows.
		page.findViewById(R.id.buycards_btn_buy).performClick();
		assertFalse(page.isFinishing());

		TarotBuyCardsActivity cards = Robolectric.buildActivity(TarotBuyCardsActivity.class).setup().get();
		GridView grid = (GridView) cards.findViewById(R.id.mycardslist);
		// Two decks are listed, Original Rider second; the first cell's preview face must still
		// turn visible.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Original Rider", ((KindBean) grid.getAdapter().getItem(1)).kindName);
		TarotView preview = (TarotView) grid.getChildAt(0).findViewById(R.id.buycarditem);
		waitFor(() -> preview.frontView.getVisibility() == View.VISIBLE);
		cards.findViewById(R.id.buybtn).performClick();
		assertFalse(cards.isFinishing());
	}

	@Test
	public void aDeckOpensItsCardGrid() throws Exception {
		TarotBuyCardsActivity cards = Robolectric.buildActivity(TarotBuyCardsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) cards.findViewById(R.id.mycardslist);
		// Tapping the second cell, Original Rider, starts TarotDisplayActivity, which is then
		// built from that same intent.
		grid.getChildAt(1).performClick();
		Intent open = shadowOf(cards).getNextStartedActivity();
		assertEquals(TarotDisplayActivity.class.getName(), open.getComponent().getClassName());

		TarotDisplayActivity deck = Robolectric.buildActivity(TarotDisplayActivity.class, open).setup().get();
		assertEquals("Original Rider", ((TextView) deck.findViewById(R.id.title_text)).getText().toString());
		GridView deckGrid = (GridView) deck.findViewById(R.id.grid_view);
		assertEquals(78, deckGrid.getAdapter().getCount());
		// The first cell is The Fool; its tap passes "Original Rider/big" as cardType, and
		// imageUrl is "cards/" plus that cardType plus "/The Fool.jpg".
		TarotView fool = (TarotView) deckGrid.getChildAt(0).findViewById(R.id.tartor_gridview_cell_iamge);
		waitFor(() -> fool.frontView.getVisibility() == View.VISIBLE);
		fool.performClick();
		Intent picture = shadowOf(deck).getNextStartedActivity();
		assertEquals("Original Rider/big", picture.getStringExtra("cardType"));
		assertEquals("cards/Original Rider/big/The Fool.jpg", picture.getStringExtra("imageUrl"));
		// The viewer is built from the tap's intent and handed to assertCentred.
		assertCentred(Robolectric.buildActivity(TarotPicViewerActivity.class, picture).setup().get());
	}
}
