/*
 * ArrayAdapter over FortuneItem objects that inflates rows with an image, title, content and two
 * dividers. It uses the typeface tf from TarotFortunesActivity. Every row shares one
 * FortuneClickListener built with this adapter, and each row is tagged with its position so that
 * listener can tell rows apart.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TartorListAdapter extends ArrayAdapter{

	final TarotFortunesActivity activity;
	private LayoutInflater inflater;
	private Context context = null;
	private FortuneClickListener clickListener = null;
	

	public TartorListAdapter(TarotFortunesActivity activity, Context c,ArrayList cards) {
		// Resource id 0 is never inflated, because getView is overridden and does not call the
		// superclass.
		super(c,0,cards);
		this.activity = activity;
		inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = c;
		clickListener = new FortuneClickListener(this);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FortuneViewHolder holder = null;
		if(convertView == null){
			holder = new FortuneViewHolder();
			LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.fortune_listview_cell, null);
			holder.imageView = (ImageView)layout.findViewById(R.id.image_view);
			holder.titleText = (TextView)layout.findViewById(R.id.text_view_title);
			holder.contentText = (TextView)layout.findViewById(R.id.text_view_content);
			holder.bottomLine = layout.findViewById(R.id.bottom_divider);
			holder.topLine = layout.findViewById(R.id.top_divider);
			layout.setTag(holder);
			convertView = layout;
		}
		holder = (FortuneViewHolder)convertView.getTag(); 
		// Only the first row shows the top divider; visibility is set in both branches because a
		// recycled row keeps whatever it had before.
		if(position == 0){
			holder.topLine.setVisibility(View.VISIBLE);
		}else{
			holder.topLine.setVisibility(View.GONE);
		}
		FortuneItem item = (FortuneItem)this.getItem(position);
		holder.imageView.setBackgroundResource(item.imageRes);
		holder.titleText.setTypeface(this.activity.tf);
		holder.contentText.setTypeface(this.activity.tf);
		// getItem is called again here for the same position, giving the same FortuneItem as item
		// above.
		holder.titleText.setText(((FortuneItem)this.getItem(position)).title);
		holder.contentText.setText(((FortuneItem)this.getItem(position)).content);
		// The position tag and shared listener are set on the whole row, so a tap anywhere on the
		// row reaches clickListener.
		convertView.setTag(R.id.item_poss, position);
		convertView.setOnClickListener(clickListener);
		return convertView;
	}
}
