/*
 * PopupWindow that takes focus and can be dismissed by touching outside it. It stores an item
 * listener, a position and a windowTag that callers set to tell windows apart. setMenuItems
 * attaches a MenuClickListener bound to this window to each given view.
 */
package com.galnovel.publicutils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PublicPopupWindow extends PopupWindow {
	int position=0;
	/**
	 * 窗口标识，用来区分不同的PopupWindow
	 */
	private int windowTag = 0;

	/**
	 * @param position 当前位置
	 */
	public PublicPopupWindow(Context context,
			PublicPopupWindowItemListener icl, int position) {
		super(context);
		this.itemListener = icl;
		setOutsideTouchable(true);
		setFocusable(true);
		this.position = position;
	}

	PublicPopupWindowItemListener itemListener = null;

	public void setMenuItems(View... params) {
		// 点击item之后对松开点击事件设置监听，通过接口回调将buttonid传送回去
		for (int i = 0; i < params.length; i++) {
			// Each view gets its own listener instance, all referring to this window, and any
			// click listener the view already had is replaced.
			params[i].setOnClickListener(new MenuClickListener(this));
		}
	}

	public int getWindowTag() {
		return windowTag;
	}

	public void setWindowTag(int windowTag) {
		this.windowTag = windowTag;
	}

}
