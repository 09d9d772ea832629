package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.KindBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecksTest {
	@Test
	public void buyPagesListTheShippedDecksAndBuyingEndsUnpaid() {
		Robolectric.buildActivity(TartorMainActivity.class).setup();
		TarotBuyPageActivity page = Robolectric.buildActivity(TarotBuyPageActivity.class).setup().get();
		assertEquals("78 cards in every deck", ((TextView) page.findViewById(R.id.buycards_text_number)).getText().toString());
		assertEquals("2 decks, 2 ways to read", ((TextView) page.findViewById(R.id.buycards_text_extranumber)).getText().toString());
		page.findViewById(R.id.buycards_btn_buy).performClick();
		assertFalse(page.isFinishing());

		TarotBuyCardsActivity cards = Robolectric.buildActivity(TarotBuyCardsActivity.class).setup().get();
		GridView grid = (GridView) cards.findViewById(R.id.mycardslist);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Original Rider", ((KindBean) grid.getAdapter().getItem(1)).kindName);
		cards.findViewById(R.id.buybtn).performClick();
		assertFalse(cards.isFinishing());
	}

	@Test
	public void aDeckOpensItsCardGrid() {
		TarotBuyCardsActivity cards = Robolectric.buildActivity(TarotBuyCardsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) cards.findViewById(R.id.mycardslist);
		grid.getChildAt(1).performClick();
		Intent open = shadowOf(cards).getNextStartedActivity();
		assertEquals(TarotDisplayActivity.class.getName(), open.getComponent().getClassName());

		TarotDisplayActivity deck = Robolectric.buildActivity(TarotDisplayActivity.class, open).setup().get();
		assertEquals("Original Rider", ((TextView) deck.findViewById(R.id.title_text)).getText().toString());
		GridView deckGrid = (GridView) deck.findViewById(R.id.grid_view);
		assertEquals(78, deckGrid.getAdapter().getCount());
		deckGrid.getAdapter().getView(0, null, deckGrid).findViewById(R.id.tartor_gridview_cell_iamge).performClick();
		Intent picture = shadowOf(deck).getNextStartedActivity();
		assertEquals("Original Rider/big", picture.getStringExtra("cardType"));
		assertEquals("cards/Original Rider/big/The Fool.jpg", picture.getStringExtra("imageUrl"));
	}
}
