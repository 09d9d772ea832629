/*
 * Holds the views of one spread row: image, title, text, separator and badge.
 */
package com.galnovel.zyytarot.views;

import android.view.View;
import android.widget.TextView;

import com.galnovel.zyytarot.MatrixImageView;

public class MatrixViewHolder {
	MatrixImageView cardView;
	TextView titleView;
	TextView contentView;
	View separatorView;
	View badgeView;
}
