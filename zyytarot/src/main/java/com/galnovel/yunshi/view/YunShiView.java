/*
 * Provides a LinearLayout that inflates the yunshi_detail_item layout once, when it is
 * constructed, and adds it as its only child, filling both width and height.
 */
package com.galnovel.yunshi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galnovel.yunshi.R;

public class YunShiView extends LinearLayout{

	private Context context=null;
	
	
	
	public YunShiView(Context context) {
		super(context);
		this.context=context;
		initView();
	}

	private void initView(){
		LayoutInflater mInflater = LayoutInflater.from(context);

		// With a null root, the layout params of the XML root are dropped; the params passed to
		// addView below apply instead.
		View mMain = mInflater.inflate(R.layout.yunshi_detail_item,
				null);
		
		addView(mMain, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}
	

}
