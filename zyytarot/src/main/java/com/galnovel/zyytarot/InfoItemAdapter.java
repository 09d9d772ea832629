package com.galnovel.zyytarot;

import java.util.ArrayList;

/**
 * Rows of the daily card's meaning: each item's title over its text, as in the info dialog.
 */
public class InfoItemAdapter extends com.galnovel.zyytarot.utils.InfoItemAdapter {
	public InfoItemAdapter(DaliyCardDetailActivity activity, android.content.Context context, ArrayList items) {
		// All row building is in the base adapter; this class only fixes the activity type.
		super(null, activity, items);
	}
}
