package com.galnovel.zyytarot;

import com.galnovel.publicutils.PublicUtils;

/**
 * Worker: empties PIC_DIR/spreadsaved.pt and then the list (on the UI thread); message 2 when the
 * file was emptied, 3 when it could not be written.
 */
public class SavedSpreadsDeleteTask implements Runnable {
	private final TarotSavedSpreadsActivity activity;

	public SavedSpreadsDeleteTask(TarotSavedSpreadsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Writing empty content without appending replaces the file, removing every record at
		// once.
		if (PublicUtils.writeStrToFile(PublicUtils.PIC_DIR, "spreadsaved.pt", "", false)) {
			// The list is cleared on the UI thread only after a successful write.
			activity.handler.post(new Runnable() {
				@Override
				public void run() {
					activity.spreadList.clear();
				}
			});
			activity.handler.sendEmptyMessage(2);
		} else {
			activity.handler.sendEmptyMessage(3);
		}
	}
}
