/*
 * Builds and shows a dialog for an InfoBean: a list of the bean's info items, with a header image
 * when it has an image URL and a visible share button when it is marked shared. The window
 * attributes are given nine tenths of the screen size, and a back text in the main typeface gets
 * the close listener.
 */
package com.galnovel.zyytarot.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.zyytarot.R;
import com.galnovel.zyytarot.TarotView;
import com.galnovel.zyytarot.beans.InfoBean;

public class InfoShowUtils  {
	Activity activity=null;
	LayoutInflater inflater;
	View headerView=null;
	public InfoShowUtils(Activity activity) {
		super();
		this.activity = activity;
		inflater=LayoutInflater.from(activity);
	}


	public void showInfo(final InfoBean info){
		Typeface face=Typeface.createFromAsset(activity.getAssets(), Utils.sMainTextTypeFace);
		final Dialog dialog=new Dialog(activity, R.style.doubt_dialog_style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setContentView(R.layout.dialog_showinfo);
		dialog.setCanceledOnTouchOutside(true); 	
		android.view.WindowManager.LayoutParams param=dialog.getWindow().getAttributes();
		// For a 1080-pixel width, 1080*9/10 is 972; multiplying before dividing keeps integer
		// rounding to under one pixel.
		param.width=Utils.SCREEN_WIDTH*9/10;
		param.height=Utils.SCREEN_HEIGHT*9/10;
		ListView listView = (ListView)dialog.findViewById(R.id.dialog_listview);
		if(info.getImageUrl()!=null){
			// headerView lives in a field, so each call with an image replaces the header kept
			// from the previous call.
			headerView = inflater.inflate(R.layout.header_dialog_info, null);
			TarotView imageView=(TarotView)headerView.findViewById(R.id.dialog_header_imageview);
			imageView.setTag(info.getImageUrl());
			imageView.updateTarotImage(activity, info.getImageUrl(), info.getCardType(), info.getIsUp(),null);
			imageView.setOnClickListener(new InfoImageClickListener(this, info));
			// The header is added before setAdapter below, an order older ListView versions
			// require.
			listView.addHeaderView(headerView);
		}
		if(info.isShared()){
			ImageView button=(ImageView)dialog.findViewById(R.id.dialog_showinfo_share_btn);
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new InfoShareClickListener(this,info));
		}
		listView.setAdapter(new InfoItemAdapter(this,activity,info.getInfoItems()));
		TextView back=(TextView)dialog.findViewById(R.id.dialog_showinfo_dismiss);
		back.setTypeface(face);
		back.setOnClickListener(new InfoCloseClickListener(this, dialog));
		dialog.show();
	}

}
