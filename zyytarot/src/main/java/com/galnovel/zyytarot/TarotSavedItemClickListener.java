/*
 * Handles a tap on a saved row, found through the adapter by the Integer tag under
 * R.id.lock_index. In edit mode it rewrites spreadsaved.pt without that record and drops the
 * record from the list. Otherwise it builds an Intent with the saved time plus, by type, the
 * spread's folder, file name and card string, or the daily card's CardType.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

/**
 * A saved row. In edit mode it deletes that record from the file and the list; otherwise it
 * reopens the reading in the spread screen, or the daily card in its detail screen.
 */
public class TarotSavedItemClickListener implements OnClickListener {
	private final TarotSavedSpreadsActivity$TarotSavedListAdapter adapter;

	public TarotSavedItemClickListener(TarotSavedSpreadsActivity$TarotSavedListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		TarotSavedSpreadsActivity activity = adapter.activity;
		TarotSavedItem item = (TarotSavedItem) adapter.getItem((Integer) v.getTag(R.id.lock_index));
		if (activity.editMode) {
			String all = PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt");
			int start = all == null ? -1 : all.indexOf("\u25b3" + item.record);
			// The list and the hint change only when the file write succeeds.
			if (start >= 0 && PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt",
					all.substring(0, start) + all.substring(start + 1 + item.record.length()), false)) {
				activity.spreadList.remove(item);
				adapter.notifyDataSetChanged();
				activity.showEmptyHint(R.string.sys_nolocaldata);
			}
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("savedtimekey", item.savedTime);
		if (item.type == 1) {
			intent.setClass(activity, TarotMatrixDetailActivity.class);
			// The load task keeps a type 1 record only when its spread was found, so divine is set
			// here.
			intent.putExtra("matrixnamekey", Utils.sMatrixDirName[item.divine.getMatrixIndex()]);
			intent.putExtra("filenamekey", item.divine.getFileName());
			intent.putExtra("matrixtypekey", 1);
			intent.putExtra("typestrkey", item.typeString);
		} else {
			intent.setClass(activity, DaliyCardDetailActivity.class);
			intent.putExtra(DaliyCardDetailActivity.TYPE_KEY, new CardType(item.resIndex, item.isUp, item.strTag));
			intent.putExtra("cardtypekey", Utils.sTarotKind);
			intent.putExtra("dailyissavedkey", 1);
		}
		activity.startActivity(intent);
	}
}
