/*
 * About screen. initViews sets the title font and text, and shows about_text followed by the
 * installed versionName, or about_text alone if the package info can't be read. It also wires
 * three rows to one AboutItemClickListener. onCreate sets the no-title feature and the layout
 * before initViews looks up any views.
 */
package com.galnovel.zyytarot;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.zyytarot.utils.Utils;

public class TarotAboutActivity extends FatherActivity {

	private Typeface typeface = null;
	private void initViews(){
		
		// Loaded again on each initViews call from the asset path in Utils.sMainTextTypeFace.
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);
		
		//返回
		ImageView backBt = (ImageView)findViewById(R.id.title_back_bt);
		backBt.setOnClickListener(new AboutBackClickListener(this));
		
		//title
		TextView versionTextView = (TextView)findViewById(R.id.about_title_text);
		PackageManager packageManager = getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		if(packInfo != null)
		{
			StringBuffer info = new StringBuffer();
			info.append(getResources().getString(R.string.about_text)).append(" ");
			info.append(packInfo.versionName);
			versionTextView.setText(info.toString());
		}
		else
		{
			versionTextView.setText(R.string.about_text);
		}
		
		TextView titleText = (TextView)findViewById(R.id.layout_title_text);
		titleText.setTypeface(typeface);
		titleText.setText(R.string.about_title);
		
		// The three rows share this one listener instance and differ only by their Integer tags 1,
		// 2 and 3.
		AboutItemClickListener clickListener = new AboutItemClickListener(this);
		//开始加入数据
		View firstView = findViewById(R.id.about_item_0);
		firstView.setTag(Integer.valueOf(1));
		TextView firstText = (TextView)firstView.findViewById(R.id.about_item_text);
		firstText.setText(R.string.about_item0_text);
		firstView.setOnClickListener(clickListener);
		
		View secondView = findViewById(R.id.about_item_1);
		secondView.setTag(Integer.valueOf(2));
		TextView secondText = (TextView)secondView.findViewById(R.id.about_item_text);
		secondText.setText(R.string.item_to_score_text);
		secondView.setOnClickListener(clickListener);
		
		View thirdView = findViewById(R.id.about_item_2);
		thirdView.setTag(Integer.valueOf(3));
		TextView thirdText = (TextView)thirdView.findViewById(R.id.about_item_text);
		thirdText.setText(R.string.item_licence_text);
		thirdView.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//no title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tarot_about);
		
		//init views
		initViews();
	}

}
