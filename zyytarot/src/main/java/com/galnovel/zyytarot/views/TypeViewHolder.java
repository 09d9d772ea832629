/*
 * Holds the icon button and name text of one reading-type cell.
 */
package com.galnovel.zyytarot.views;

import android.widget.ImageButton;
import android.widget.TextView;

public class TypeViewHolder {
	ImageButton iconButton;
	TextView nameView;
}
