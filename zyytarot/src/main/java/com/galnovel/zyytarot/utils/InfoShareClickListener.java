/*
 * Shares the info dialog's content. When the owner's header view is laid out and PIC_DIR exists,
 * it draws the header into a bitmap, writes the bitmap as a PNG and shares it with the text. In
 * every other case, and after a failed write, it shares the text alone.
 */
package com.galnovel.zyytarot.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.OnClickListener;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.InfoBean;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares the info dialog's text, with the card picture when the dialog shows one and there is a
 * picture folder.
 */
public class InfoShareClickListener implements OnClickListener {
	private final InfoShowUtils owner;
	private final InfoBean info;

	public InfoShareClickListener(InfoShowUtils owner, InfoBean info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		View header = owner.headerView;
		// Bitmap.createBitmap throws on a zero width or height, so a header that isn't laid out
		// yet falls back to text.
		if (header != null && PublicUtils.PIC_DIR != null && header.getWidth() > 0 && header.getHeight() > 0) {
			// The file name is fixed, so each share overwrites the previous image.
			String path = PublicUtils.PIC_DIR + File.separator + "PerfectTarot.png";
			Bitmap bitmap = Bitmap.createBitmap(header.getWidth(), header.getHeight(), Bitmap.Config.ARGB_8888);
			header.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(path)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				PublicUtils.sendTextAndPic(owner.activity, info.getShareContent(), path);
				// The return skips the text-only send below. An exception goes to the catch
				// instead and falls through to that send.
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		PublicUtils.sendText(owner.activity, info.getShareContent());
	}
}
