/*
 * Binds each deck in the list to a grid cell that shows the deck's name and the The World.jpg
 * image from its big folder. A holder kept as the view's tag is reused when a cell is recycled.
 * Every row also stores its position under a separate key and gets one shared click listener built
 * from the owning activity.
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

public class TarotBuyCardsActivity$TartorAllKindsListAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	final TarotBuyCardsActivity activity;

	/**
	 * The resource id 0 passed to the superclass is never inflated, because getView is overridden
	 * and builds every row itself. The click listener is made once here and shared by all rows.
	 */
	public TarotBuyCardsActivity$TartorAllKindsListAdapter(TarotBuyCardsActivity context, Context context2, ArrayList bigKinds) {
		super(context2, 0, bigKinds);
		activity = context;
		inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context2;
		itemClickListener =new ItemClickListener(context);
	}

	private Context context = null;
	private ItemClickListener itemClickListener = null;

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

			// The holder is the plain tag, so a recycled row skips the findViewById lookups. The
			// position below uses a keyed tag, so the two never overwrite each other.
			layout.setTag(holder);

			row = layout;
		}
		else
			// 保存了当前的信息在内存中，提高读取速度
			holder = (CardViewHolder2) row.getTag();

		KindBean kindBean = (KindBean) this.getItem(position);
		holder.kindNameView.setText(kindBean.kindName);
		// For a deck folder named foo, this gives the path cards/foo/big/The World.jpg and the tag
		// buycardscards/foo/big/The World.jpg.
		StringBuffer filePath = new StringBuffer("cards");
		filePath.append("/").append(kindBean.kindDirName).append("/big").append("/The World.jpg");
		StringBuffer tag = new StringBuffer("buycards");
		tag.append(filePath.toString());

		// The same tag string goes on the view and into updateTarotImage, so a recycled view that
		// is given another deck carries that deck's tag.
		holder.tarotView.setTag(tag.toString());
		holder.tarotView.updateTarotImage(context, filePath.toString(), kindBean.kindDirName, tag.toString());

		row.setTag(R.id.position, position);
		row.setOnClickListener(this.itemClickListener);
		return row;

	}

}
