/*
 * Lists fortune entries in a ListView, building each entry from two parallel string arrays and a
 * fixed set of three drawables. initViews runs loadFortunes first and then hands the resulting
 * list to TartorListAdapter, which also reads the typeface tf from this activity. onActivityResult
 * takes a purchase result for request code 1 and keeps Utils.isUnlocked in step with it.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

import java.util.ArrayList;

/**
 * 占卜的Activity
 *	
 */
public class TarotFortunesActivity extends FatherActivity {
	private LayoutInflater inflater;
	private ListView listView = null;
	private TartorListAdapter adapter = null;
	private ArrayList fortunes = null;
	Typeface tf = null;
	/**
	 * Indexed by title position: a fourth title throws, the exception is caught in loadFortunes,
	 * and the list keeps only the first three entries.
	 */
	private int[] resIds = {R.drawable.moren_item1,R.drawable.moren_item2,R.drawable.moren_item3};

	private void initViews(){
		tf = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);
		
		// Has to run before the adapter is created, because the adapter is given the fortunes
		// list; the list is created inside the try, so it is never null here.
		loadFortunes();
		inflater = LayoutInflater.from(this);
		ImageView backView = (ImageView) findViewById(R.id.title_back);
		backView.setOnClickListener(new FortunesBackClickListener(this));
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setTypeface(tf);
		titleText.setText(R.string.fortunes_title);
		listView = (ListView) findViewById(R.id.list_view);
		adapter = new TartorListAdapter(this,this,fortunes);
		listView.setAdapter(adapter);
	}

	private void loadFortunes(){
		String[] titles = getResources().getStringArray(R.array.fortunes_titles);
		String[] contents = getResources().getStringArray(R.array.fortunes_contents);
		try {
			fortunes = new ArrayList();
			for(int i=0;i<titles.length;i++){
				FortuneItem fortuneItem = new FortuneItem(this);
				fortuneItem.title = titles[i];
				// The contents array must be at least as long as the titles array; otherwise the
				// loop stops at the first missing index in the same way.
				fortuneItem.content = contents[i];
				fortuneItem.imageRes = resIds[i];
				fortunes.add(fortuneItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断今天是否已经推荐过
	 */
	final boolean isDailyShownToday() {
		String currentDate = Utils.getTodayStr();
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Compares the stored "daily_day_key" value with Utils.getTodayStr; nothing in this class
		// writes that key.
		String oldDate = sharedPreferences.getString("daily_day_key", "");
		if (oldDate.equals(currentDate)) {
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a change in "buyresult" is stored into Utils.isUnlocked, and the bought tip appears
		// only when it changes to true; a null intent leaves the state as it was.
		if(requestCode == 1){
			if(data != null){
				boolean isUnlocked = data.getBooleanExtra("buyresult", false);
				if(isUnlocked != Utils.isUnlocked){
					Utils.isUnlocked = isUnlocked;
					if(Utils.isUnlocked){
						Utils.showTip(this, R.string.saved_tip,R.string.bought);
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tartor_listview);
		initViews();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		PublicUtils.onPauseAction(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);
	}
}
