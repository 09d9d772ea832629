/*
 * Shows one fixed card as a remote image. The URL is built from PublicUtils.sDomain plus a
 * "cards/Classic Tarot/big/The Chariot.jpg" path, and is passed to the layout's TarotView with its
 * "Classic Tarot/big" folder.
 */
package com.galnovel.zyytarot;

import android.os.Bundle;
import android.view.Window;

import com.galnovel.publicutils.PublicUtils;

public class TestActivity extends FatherActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_wallpaper_activity);
		StringBuffer name = new StringBuffer("cards/");
		name.append("Classic Tarot").append("/big/");
		name.append("The Chariot").append(".jpg");
		String imageName = "http://" + PublicUtils.sDomain + "/tarot/" + name.toString();

		TarotView tarotView  = (TarotView) findViewById(R.id.id_settwo);
		tarotView.updateTarotImage(this, imageName, new StringBuffer("Classic Tarot").append("/big").toString(), 1);

	}
}
