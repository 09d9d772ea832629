/*
 * Handles a tap on a spread row. The position comes from the row's Integer tag under
 * R.id.lock_index, and the DivineBean comes from the adapter. The spread folder is picked from
 * Utils.sMatrixDirName by the list activity's tarotType.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

/**
 * A spread row of the list: starts the reading with that spread, the type's spread folder and the
 * deck.
 */
public class TartorListItemClickListener implements OnClickListener {
	private final TartorListActivity$TartorListAdapter adapter;

	public TartorListItemClickListener(TartorListActivity$TartorListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag(R.id.lock_index);
		DivineBean bean = (DivineBean) adapter.getItem(position);
		Intent intent = new Intent(adapter.activity, TarotGameActivity.class);
		// tarotType must be a valid index into sMatrixDirName, or this line throws.
		intent.putExtra("matrixnamekey", Utils.sMatrixDirName[adapter.activity.tarotType]);
		intent.putExtra("cardtypekey", adapter.activity.cardType);
		intent.putExtra("filenamekey", bean.getFileName());
		adapter.activity.startActivity(intent);
	}
}
