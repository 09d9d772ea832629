/*
 * Field holder for the icon and title views of one side-menu row.
 */
package com.galnovel.zyytarot.slider;

import android.widget.ImageView;
import android.widget.TextView;

public class MenuItemHolder {
	ImageView icon;
	TextView title;
}
