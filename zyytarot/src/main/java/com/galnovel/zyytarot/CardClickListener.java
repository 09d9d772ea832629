package com.galnovel.zyytarot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.beans.InfoBean;

/**
 * A card picture: shows it full screen.
 */
public class CardClickListener implements OnClickListener {
	private final Activity activity;
	private final InfoBean info;

	public CardClickListener(DaliyCardDetailActivity activity, InfoBean info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TarotPicViewerActivity.class);
		intent.putExtra("cardType", info.getCardType());
		intent.putExtra("imageUrl", info.getImageUrl());
		activity.startActivity(intent);
	}
}
