package com.galnovel.zyytarot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.galnovel.zyytarot.utils.Utils;

/**
 * A fortunes list row: entry 0 is the daily card (its detail when drawn today, else the draw), entry 1 the star-sign
 * horoscope, entry 2 the Chinese zodiac horoscope.
 */
public class FortuneClickListener implements View.OnClickListener {
	private TartorListAdapter adapter;

	public FortuneClickListener(TartorListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The row position comes from the R.id.item_poss tag; a missing tag throws on unboxing.
		int pos = (Integer) v.getTag(R.id.item_poss);
		TarotFortunesActivity activity = adapter.activity;
		Intent intent;
		if (pos == 0) {
			if (activity.isDailyShownToday()) {
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
				intent = new Intent(activity, DaliyCardDetailActivity.class);
				// Today's card is rebuilt from preferences; the defaults are index 0 and upright
				// (1).
				intent.putExtra(DaliyCardDetailActivity.TYPE_KEY, new CardType(pref.getInt("daily_index_key", 0),
						pref.getInt("daily_isup_key", 1), pref.getString("daily_strtag_key", "")));
			} else {
				intent = new Intent(activity, DailyCardActivity.class);
			}
			intent.putExtra("cardtypekey", Utils.sTarotKind);
		} else {
			intent = new Intent(activity, com.galnovel.yunshi.MainActivity.class);
			// Positions 1 and 2 are passed through as the horoscope type.
			intent.putExtra("yunshitypekey", pos);
		}
		activity.startActivity(intent);
	}
}
