/*
 * Field holder for one spread row's child views, with no behaviour of its own.
 */
package com.galnovel.zyytarot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one spread row.
 */
public class TartorListViewHolder {
	ImageView iconView;
	TextView titleView;
	TextView contentView;
	View divider;
	View firstMark;
}
