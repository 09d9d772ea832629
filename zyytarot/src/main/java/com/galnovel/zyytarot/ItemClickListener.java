/*
 * Click handler for a deck row. It reads the row position from the view tag, gets the KindBean at
 * that position from the parent list, and starts TarotDisplayActivity with the bean under
 * "kindbeankey".
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galnovel.zyytarot.beans.KindBean;

/**
 * A deck on the buy page opens its cards.
 */
public class ItemClickListener implements View.OnClickListener {
	final TarotBuyCardsActivity activity;

	public ItemClickListener(TarotBuyCardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must hold an Integer under R.id.position. The view's parent must be an
		// AdapterView, or one of these casts fails.
		int pos = (Integer) v.getTag(R.id.position);
		KindBean kindBean = (KindBean) ((AdapterView) v.getParent()).getItemAtPosition(pos);
		Intent intent = new Intent(activity, TarotDisplayActivity.class);
		intent.putExtra("kindbeankey", kindBean);
		activity.startActivity(intent);
	}
}
