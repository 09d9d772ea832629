/*
 * Binds decks to grid cells the same way as the buy-cards adapter: each cell shows the deck name
 * and the The World.jpg image from the deck's big folder, with a holder reused on recycled rows.
 * getView stores each row's position but attaches no click listener.
 */
package com.galnovel.zyytarot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.zyytarot.beans.KindBean;

import java.util.ArrayList;

public class TarotBuyPageActivity$TartorAllKindsListAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	final TarotBuyPageActivity activity;

	/**
	 * The resource id 0 is unused, because getView builds every row itself.
	 */
	public TarotBuyPageActivity$TartorAllKindsListAdapter(TarotBuyPageActivity context, Context context2, ArrayList bigKinds) {
		super(context2, 0, bigKinds);
		activity = context;
		inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context2;

	}

	private Context context = null;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CardViewHolder2 holder = null;

		if (row == null){
			holder = new CardViewHolder2();// 保存了当前的信息在内存中，提高读取速度

			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.buy_card_item, null);

			TarotView tarotView = (TarotView) layout.findViewById(R.id.buycarditem);
			holder.tarotView = tarotView;
			TextView kindNameView = (TextView) layout.findViewById(R.id.cardsname);
			holder.kindNameView = kindNameView;

			// The holder sits in the plain tag, so a recycled row needs no fresh view lookups.
			layout.setTag(holder);

			row = layout;
		}
		else
			// 保存了当前的信息在内存中，提高读取速度
			holder = (CardViewHolder2) row.getTag();

		KindBean kindBean = (KindBean) this.getItem(position);
		holder.kindNameView.setText(kindBean.kindName);
		// For a folder foo, the path is cards/foo/big/The World.jpg and the tag is
		// buycardscards/foo/big/The World.jpg. The same tag goes on the view and into
		// updateTarotImage.
		StringBuffer filePath = new StringBuffer("cards");
		filePath.append("/").append(kindBean.kindDirName).append("/big").append("/The World.jpg");
		StringBuffer tag = new StringBuffer("buycards");
		tag.append(filePath.toString());

		holder.tarotView.setTag(tag.toString());
		holder.tarotView.updateTarotImage(context, filePath.toString(), kindBean.kindDirName, tag.toString());

		// The position is stored under its own key, so it does not replace the holder kept as the
		// plain tag.
		row.setTag(R.id.position, position);

		return row;

	}

}
