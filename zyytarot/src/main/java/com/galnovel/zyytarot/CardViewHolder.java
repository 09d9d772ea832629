/*
 * Caches a deck row's card picture and name views.
 */
package com.galnovel.zyytarot;

import android.widget.TextView;

public class CardViewHolder {
	TarotView tarotView;
	TextView nameText;
}
