package com.galnovel.zyytarot.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.CardType;
import com.galnovel.zyytarot.DailyCardActivity;
import com.galnovel.zyytarot.DaliyCardDetailActivity;
import com.galnovel.zyytarot.TartorListActivity;
import com.galnovel.zyytarot.utils.Utils;

/**
 * A reading type of the reading tab. The 78-card page needs the unlock first. The last entry,
 * after the spread types, is the daily card: drawn today, its meaning is shown again; otherwise it
 * is drawn. Any other entry lists the spreads of that type.
 */
public class TypeClickListener implements OnClickListener {
	private final TarotReadingFragment fragment;

	public TypeClickListener(TarotReadingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The view must carry this tag. A missing tag unboxes null and throws here.
		int position = (Integer) v.getTag(0x7f0a0000);
		// This check runs before any other branch, so while the 78-card page is locked, even the
		// daily card entry leads to the unlock.
		if (Utils.sCardCount == 78 && !Utils.isUnlocked) {
			fragment.listener.buyAction();
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("cardtypekey", Utils.sTarotKind);
		// Any position at or past the number of spread directories counts as the daily card entry.
		if (position >= Utils.sMatrixDirName.length) {
			if (fragment.isDrawnToday()) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
				// Defaults for when nothing is stored: index 0, isUp 1 and an empty tag.
				intent.putExtra(DaliyCardDetailActivity.TYPE_KEY, new CardType(prefs.getInt("daily_index_key", 0),
						prefs.getInt("daily_isup_key", 1), prefs.getString("daily_strtag_key", "")));
				intent.setClass(fragment.getActivity(), DaliyCardDetailActivity.class);
			} else {
				intent.setClass(fragment.getActivity(), DailyCardActivity.class);
			}
		} else {
			intent.putExtra("tartortypekey", position);
			intent.setClass(fragment.getActivity(), TartorListActivity.class);
		}
		fragment.getActivity().startActivity(intent);
	}
}
