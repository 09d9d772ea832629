/*
 * Finishes the deck display screen when its back control is tapped.
 */
package com.galnovel.zyytarot;

import android.view.View;

public class BackClickListener2 implements View.OnClickListener {
	final TarotDisplayActivity activity;

	public BackClickListener2(TarotDisplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
