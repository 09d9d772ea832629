/*
 * Implementations receive two ints: the window's identifier and the clicked item's identifier.
 */
package com.galnovel.publicutils;

/**
 * PopupWindow中item被点击的时候触发
 */
public interface PublicPopupWindowItemListener {
	public void itemAction(int windowId,int itemId);
}
