/*
 * Caches a row's card picture and kind name views.
 */
package com.galnovel.zyytarot;

import android.widget.TextView;

public class CardViewHolder2 {
	TarotView tarotView;
	TextView kindNameView;
}
