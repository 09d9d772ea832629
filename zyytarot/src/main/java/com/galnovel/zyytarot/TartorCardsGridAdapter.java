/*
 * Grid adapter over TarotDisplayActivity.cards that reads the activity's fields directly instead
 * of keeping its own copy. Each cell inflates a TarotView and a name text, asks the TarotView to
 * load the card image from either an asset path or a remote URL, and tags the view with its
 * position. A single CardClickListener is shared by every cell.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

public class TartorCardsGridAdapter extends BaseAdapter  {

	private Context context = null;
	private CardClickListener clickListener = null;
	final TarotDisplayActivity activity;
	
	/**
	 * activity supplies data and the inflater; c is the context passed to updateTarotImage.
	 */
	public TartorCardsGridAdapter(TarotDisplayActivity activity, Context c) {
		super();
		this.activity = activity;
		context = c;
		clickListener = new CardClickListener(activity);
	}
	@Override
	public final int getCount() {
		// Reads the live list; initViews fills it before the adapter is set.
		return this.activity.cards.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.activity.cards.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardViewHolder holder = null;
		// A new cell is inflated only when no recycled view is available; the holder stored as the
		// tag avoids repeated findViewById calls.
		if(convertView == null){
			holder = new CardViewHolder();
			LinearLayout layout = (LinearLayout)this.activity.inflater.inflate(R.layout.tartor_gridview_cell, null);
			holder.tarotView = (TarotView)layout.findViewById(R.id.tartor_gridview_cell_iamge);
			holder.nameText = (TextView)layout.findViewById(R.id.tartor_gridview_cell_name);
			layout.setTag(holder);
			convertView = layout;
		}
		holder = (CardViewHolder)convertView.getTag();
		CardItem cardItem = (CardItem)this.activity.cards.get(position);
		StringBuffer imagePath = new StringBuffer();
		
		if ( Utils.isSdCard(this.activity.kindBean.kindDirName) ) {
			imagePath.append("http://").append(PublicUtils.sDomain).append("/tarot/").append(cardItem.imagePath);
		} else {
			imagePath.append(cardItem.imagePath);
		}
		
		holder.tarotView.setTag(imagePath.toString());
		holder.tarotView.updateTarotImage(this.context, imagePath.toString() , cardItem.dirPath , 1, null);
		holder.nameText.setTypeface(this.activity.typeface);
		holder.nameText.setText(cardItem.name);
		// The shared clickListener can read the position from the item_poss key, while the plain
		// tag holds the image path.
		holder.tarotView.setTag(R.id.item_poss, position);
		holder.tarotView.setOnClickListener(clickListener);
		return convertView;
	}

}
