/*
 * ArrayAdapter for info rows. getView reuses the recycled row when one is given, or else inflates
 * R.layout.info_item. It then fills the title and content text views from the item at that
 * position.
 */
package com.galnovel.zyytarot.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.beans.InfoBeanItem;

import java.util.ArrayList;

/**
 * Rows of the info dialog: each item's title over its text.
 */
public class InfoItemAdapter extends ArrayAdapter {
	public InfoItemAdapter(InfoShowUtils owner, Activity activity, ArrayList items) {
		// Resource id 0 is passed because getView inflates its own layout instead of using
		// ArrayAdapter's default row.
		super(activity, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.info_item, parent, false);
		}
		// Every element of items must be an InfoBeanItem, or this cast fails.
		InfoBeanItem item = (InfoBeanItem) getItem(position);
		((TextView) convertView.findViewById(R.id.info_item_title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.info_item_content)).setText(item.getContent());
		return convertView;
	}
}
