package com.galnovel.zyytarot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one fortunes list row.
 */
public class FortuneViewHolder {
	ImageView imageView;
	TextView titleText;
	TextView contentText;
	/**
	 * bottomLine and topLine are the row's separator views.
	 */
	View bottomLine;
	View topLine;
}
