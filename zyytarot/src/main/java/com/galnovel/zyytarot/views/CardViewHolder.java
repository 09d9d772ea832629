/*
 * Holds the card image view and title view of one cell.
 */
package com.galnovel.zyytarot.views;

import android.widget.TextView;

import com.galnovel.zyytarot.TarotView;

public class CardViewHolder {
	TarotView tarotView;
	TextView titleView;
}
