/*
 * Opens TarotPicViewerActivity from the owner's activity, passing the InfoBean's card type and
 * image URL as the "cardType" and "imageUrl" extras. The bean is fixed at construction, so a
 * listener always shows the same picture.
 */
package com.galnovel.zyytarot.utils;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.TarotPicViewerActivity;
import com.galnovel.zyytarot.beans.InfoBean;

/**
 * The card picture in the info dialog: shows it full screen.
 */
public class InfoImageClickListener implements OnClickListener {
	private final InfoShowUtils owner;
	private final InfoBean info;

	public InfoImageClickListener(InfoShowUtils owner, InfoBean info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity, TarotPicViewerActivity.class);
		intent.putExtra("cardType", info.getCardType());
		intent.putExtra("imageUrl", info.getImageUrl());
		owner.activity.startActivity(intent);
	}
}
