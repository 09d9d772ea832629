/*
 * Opens the picture viewer with two extras, the deck folder and the picture path. Which
 * constructor built the listener decides where they come from.
 */
package com.galnovel.zyytarot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.beans.InfoBean;

/**
 * A card picture (the daily card's header, or a cell of a deck's cards): shows it full screen.
 */
public class CardClickListener implements OnClickListener {
	private final Activity activity;
	private final InfoBean info;
	final TarotDisplayActivity displayActivity;

	public CardClickListener(DaliyCardDetailActivity activity, InfoBean info) {
		this.activity = activity;
		this.info = info;
		this.displayActivity = null;
	}

	public CardClickListener(TarotDisplayActivity activity) {
		this.activity = activity;
		this.info = null;
		this.displayActivity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TarotPicViewerActivity.class);
		// On a deck screen, the row position tag picks the card for its folder, and the view's
		// plain tag holds the picture path.
		if (displayActivity != null) {
			CardItem card = (CardItem) displayActivity.cards.get((Integer) v.getTag(R.id.item_poss));
			intent.putExtra("cardType", card.dirPath);
			intent.putExtra("imageUrl", (String) v.getTag());
		} else {
			// For the daily card, both extras come from the info given at construction.
			intent.putExtra("cardType", info.getCardType());
			intent.putExtra("imageUrl", info.getImageUrl());
		}
		activity.startActivity(intent);
	}
}
