package com.galnovel.publicutils;

import android.view.View;

/**
 * Click on a popup item: reports the window's tag and the item's tag, then closes the popup.
 */
public class MenuClickListener implements View.OnClickListener {
	final PublicPopupWindow popup;

	public MenuClickListener(PublicPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// Each item view's tag must be an Integer, or the cast throws before the popup is
		// dismissed.
		popup.itemListener.itemAction(popup.getWindowTag(), (Integer) v.getTag());
		popup.dismiss();
	}
}
