/*
 * Opens the spread detail screen for the tapped row: the Integer stored under the view's tag key
 * selects a spread from the adapter, and that spread's reading-type folder and file name go into
 * the intent along with a matrix type of 0.
 */
package com.galnovel.zyytarot.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.zyytarot.TarotMatrixDetailActivity;
import com.galnovel.zyytarot.beans.DivineBean;
import com.galnovel.zyytarot.utils.Utils;

/**
 * A spread of the spreads tab: previews it with its numbered places.
 */
public class MatrixClickListener implements OnClickListener {
	private final MatrixsFragment$TartorMatrixListAdapter adapter;

	public MatrixClickListener(MatrixsFragment$TartorMatrixListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag(0x7f0a0000);
		DivineBean bean = (DivineBean) adapter.getItem(position);
		Intent intent = new Intent(adapter.fragment.getActivity(), TarotMatrixDetailActivity.class);
		intent.putExtra("matrixtypekey", 0);
		// The spread's matrix index picks the folder name, so it must lie within the five entries
		// of sMatrixDirName.
		intent.putExtra("matrixnamekey", Utils.sMatrixDirName[bean.getMatrixIndex()]);
		intent.putExtra("filenamekey", bean.getFileName());
		adapter.fragment.getActivity().startActivity(intent);
	}
}
