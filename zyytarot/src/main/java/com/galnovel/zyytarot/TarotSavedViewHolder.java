/*
 * Field holder for one saved row's child views, with no behaviour of its own.
 */
package com.galnovel.zyytarot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one saved row.
 */
public class TarotSavedViewHolder {
	MatrixImageView matrixView;
	TextView titleView;
	TextView contentView;
	View divider;
	View firstMark;
	ImageView editIcon;
}
