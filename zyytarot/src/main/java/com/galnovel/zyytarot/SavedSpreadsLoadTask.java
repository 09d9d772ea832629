package com.galnovel.zyytarot;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.DivineBean;

import java.util.ArrayList;

/**
 * Worker: reads the saved records from PIC_DIR/spreadsaved.pt. The rows are handed to the list on
 * the UI thread, then message 1 (loaded) or 0 (nothing saved) follows.
 */
public class SavedSpreadsLoadTask implements Runnable {
	private final TarotSavedSpreadsActivity activity;

	public SavedSpreadsLoadTask(TarotSavedSpreadsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final ArrayList<TarotSavedItem> items = new ArrayList<TarotSavedItem>();
		String all = PublicUtils.readStrFromFile(PublicUtils.PIC_DIR, "spreadsaved.pt");
		if (all != null) {
			// Records are split by △ and fields by ▽. Empty pieces, such as the one after a
			// trailing △, are skipped.
			for (String record : all.split("\u25b3")) {
				if (record.length() == 0) {
					continue;
				}
				String[] fields = record.split("\u25bd");
				TarotSavedItem item = new TarotSavedItem();
				item.record = record;
				// Fields are 0 type, 1 spread index, 2 time, 3 card count. Type 1 adds 4 type
				// text; others add 4 resource index, 5 isUp and 6 tag. A bad number throws and
				// ends the whole load.
				item.type = Integer.parseInt(fields[0]);
				item.savedTime = fields[2];
				item.cardCount = Integer.parseInt(fields[3]);
				item.description = item.savedTime;
				if (item.type == 1) {
					item.divine = (DivineBean) activity.beansByIndex.get(Integer.parseInt(fields[1]));
					item.typeString = fields[4];
				} else {
					item.resIndex = Integer.parseInt(fields[4]);
					item.isUp = Integer.parseInt(fields[5]);
					item.strTag = fields[6];
				}
				// A reading whose spread is no longer among the assets can't be shown.
				if (item.type == 2 || item.divine != null) {
					items.add(item);
				}
			}
		}
		// Posted before the message, so the rows are already in the list when message 0 or 1 is
		// handled.
		activity.handler.post(new Runnable() {
			@Override
			public void run() {
				activity.spreadList.addAll(items);
			}
		});
		activity.handler.sendEmptyMessage(items.isEmpty() ? 0 : 1);
	}
}
