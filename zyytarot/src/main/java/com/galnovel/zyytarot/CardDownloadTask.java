package com.galnovel.zyytarot;

import com.galnovel.zyytarot.beans.FileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads a deck's files that are not saved yet, telling the screen's handler the progress "(i/n)" as message 1,
 * the end as message 0 and a failure as message 2; stops when the screen has gone (handler.isStop).
 */
public class CardDownloadTask implements Runnable {
	private TarotDisplayActivity owner;
	private ArrayList<FileType> files;

	public CardDownloadTask(TarotDisplayActivity owner, ArrayList<FileType> files) {
		this.owner = owner;
		this.files = files;
	}

	@Override
	public void run() {
		try {
			for (int i = 0; i < files.size(); i++) {
				// Checked before each file, so leaving the screen stops the run at the next file,
				// not in the middle of a download.
				if (owner.prepareHandler.isStop) {
					return;
				}
				FileType file = files.get(i);
				if (!file.isSaved) {
					File target = new File(file.path);
					target.getParentFile().mkdirs();
					// Written to a .part file and renamed once complete, so a broken download does
					// not leave a partial file under the real name.
					File part = new File(file.path + ".part");
					// Only spaces are encoded, as %20; any other character is passed on unchanged.
					InputStream in = new URL(file.url.replace(" ", "%20")).openStream();
					OutputStream out = new FileOutputStream(part);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
					}
					out.close();
					in.close();
					part.renameTo(target);
					file.isSaved = true;
				}
				// Sent for files that were already saved too, so the count runs from 1 to n.
				// Example: the third of 10 files gives "(3/10)".
				owner.prepareHandler.obtainMessage(1, "(" + (i + 1) + "/" + files.size() + ")").sendToTarget();
			}
			owner.prepareHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			owner.prepareHandler.sendEmptyMessage(2);
		}
	}
}
