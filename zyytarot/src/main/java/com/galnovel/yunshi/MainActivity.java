/*
 * Builds a paged fortune screen whose layout depends on YunShiUtils.sYunShiType: type 2 gets two
 * pages and a second set of twelve names and icons, other types get six pages. onCreate reads the
 * type from the intent, then setupViews restores the saved choice into YunShiUtils.sXingZuo, wires
 * tabs, pager and picker, and calls loadYunShi, which blanks the data and shows a progress dialog.
 * The result returns to handleMessage through handler, is kept in yunShiBean, and refreshDetail
 * copies the item at currentPage into that page's view. Page swipes update currentPage through
 * MainActivity$DetailPageChangeListener.
 */
package com.galnovel.yunshi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.publicutils.views.ViewPagerAdapter;
import com.galnovel.yunshi.bean.YunShiBean;
import com.galnovel.yunshi.bean.YunShiItemBean;
import com.galnovel.yunshi.utils.YunShiUtils;
import com.galnovel.yunshi.view.YunShiView;

import java.util.ArrayList;

public class MainActivity extends Activity implements Handler.Callback {
	/**
	 * Last fetched result; null while a load is pending, which refreshDetail treats as no content.
	 */
	private YunShiBean yunShiBean = null;
	private Handler handler = null;
	ViewPager viewPager = null;
	ArrayList<View> pageViews = null;
	/**
	 * Index of the shown page; it also indexes pageViews, the six tabs and the items of
	 * yunShiBean, so it must stay below pageViews.size().
	 */
	int currentPage = 0;
	
	Dialog zodiacDialog = null;
	/**
	 * Three groups of four items give the twelve picker cells that fillZodiacDialog numbers row by
	 * row.
	 */
	private int [] chooseGroupIds = new int []{R.id.choose01,R.id.choose02,R.id.choose03};
	private int [] chooseItemIds = new int []{R.id.choose_item01,R.id.choose_item02,R.id.choose_item03,R.id.choose_item04};
	/**
	 * These arrays are parallel and indexed by YunShiUtils.sXingZuo or a picker tag from 0 to 11;
	 * setupViews swaps in other names and icons for type 2, while zodiacDates is only read when
	 * the type is not 2.
	 */
	private int [] zodiacIcons = new int []{R.drawable.yunshi_baiyang, R.drawable.yunshi_jinniu, R.drawable.yunshi_shuangzi, R.drawable.yunshi_juxie, 
			R.drawable.yunshi_shizi, R.drawable.yunshi_chunv, R.drawable.yunshi_tiancheng, R.drawable.yunshi_tianxie, 
			R.drawable.yunshi_sheshou, R.drawable.yunshi_mojie, R.drawable.yunshi_shuiping, R.drawable.yunshi_shuangyu,};
	private int [] selectedZodiacIcons = new int []{R.drawable.yunshi_baiyang_selected, R.drawable.yunshi_jinniu_selected, R.drawable.yunshi_shuangzi_selected, R.drawable.yunshi_juxie_selected, 
			R.drawable.yunshi_shizi_selected, R.drawable.yunshi_chunv_selected, R.drawable.yunshi_tiancheng_selected, R.drawable.yunshi_tianxie_selected, 
			R.drawable.yunshi_sheshou_selected, R.drawable.yunshi_mojie_selected, R.drawable.yunshi_shuiping_selected, R.drawable.yunshi_shuangyu_selected};
	private int [] zodiacNames = new int []{R.string.yunshi_baiyang, R.string.yunshi_jinniu,R.string.yunshi_shuangzi,R.string.yunshi_juxie, 
			R.string.yunshi_shizi, R.string.yunshi_chunv, R.string.yunshi_tiancheng, R.string.yunshi_tianxie, 
			R.string.yunshi_sheshou, R.string.yunshi_mojie, R.string.yunshi_shuiping, R.string.yunshi_shuangyu,};
	private int [] zodiacDates = new int []{R.string.yunshi_baiyang_date, R.string.yunshi_jinniu_date,R.string.yunshi_shuangzi_date,R.string.yunshi_juxie_date, 
			R.string.yunshi_shizi_date, R.string.yunshi_chunv_date, R.string.yunshi_tiancheng_date, R.string.yunshi_tianxie_date, 
			R.string.yunshi_sheshou_date, R.string.yunshi_mojie_date, R.string.yunshi_shuiping_date, R.string.yunshi_shuangyu_date,};
	/**
	 * Read from clickTiped_key plus the type; while false, every page shows the tap hint.
	 */
	boolean clickTiped = false;
	
	/**
	 * Id passed to showDialog and removeDialog; onCreateDialog builds a ProgressDialog for it.
	 */
	private final int loadingDialogId = 1;
	
	/**
	 * Must run after setContentView and after sYunShiType is set, since it looks up layout views
	 * and chooses arrays, tabs and page count from the type.
	 */
	private void setupViews() {
		// Restores the choice first so the refreshDetail call below indexes the arrays with the
		// saved value.
		loadSelection();
		// Created before loadYunShi so the fetch has a target for its reply.
		handler = new Handler(this);
		ImageView imageView = null;
		imageView = (ImageView) this.findViewById(R.id.tarot_back);
		imageView.setOnClickListener(new BackClickListener(this));
		View tipView = this.findViewById(R.id.tarot_menu_tip);
		tipView.setVisibility(View.VISIBLE);
		tipView.setOnClickListener(new MenuTipClickListener(this));
		// Type 2 replaces the names and both icon sets; each replacement keeps twelve entries to
		// match the picker tags 0 to 11.
		if(YunShiUtils.sYunShiType == 2){
			zodiacNames = new int []{R.string.yunshi_shu, R.string.yunshi_niu,R.string.yunshi_hu,R.string.yunshi_tu, 
					R.string.yunshi_long, R.string.yunshi_she, R.string.yunshi_ma, R.string.yunshi_yang, 
					R.string.yunshi_hou, R.string.yunshi_ji, R.string.yunshi_gou, R.string.yunshi_zhu,};
			zodiacIcons = new int []{R.drawable.yunshi_shu, R.drawable.yunshi_niu, R.drawable.yunshi_hu, R.drawable.yunshi_tu, 
					R.drawable.yunshi_long, R.drawable.yunshi_she, R.drawable.yunshi_ma, R.drawable.yunshi_yang,
					R.drawable.yunshi_hou, R.drawable.yunshi_ji, R.drawable.yunshi_gou, R.drawable.yunshi_zhu,};
			selectedZodiacIcons = new int []{R.drawable.yunshi_shu_selected, R.drawable.yunshi_niu_selected, R.drawable.yunshi_hu_selected, R.drawable.yunshi_tu_selected, 
					R.drawable.yunshi_long_selected, R.drawable.yunshi_she_selected, R.drawable.yunshi_ma_selected, R.drawable.yunshi_yang_selected, 
					R.drawable.yunshi_hou_selected, R.drawable.yunshi_ji_selected, R.drawable.yunshi_gou_selected, R.drawable.yunshi_zhu_selected,};
		}
		//hide the tabs this type doesn't use
		View view1 = this.findViewById(R.id.yunshi_jinri);
		View view2 = this.findViewById(R.id.yunshi_mingri);
		View view3 = this.findViewById(R.id.yunshi_zhou);
		View view4 = this.findViewById(R.id.yunshi_yue);
		View view5 = this.findViewById(R.id.yunshi_nian);
		View view6 = this.findViewById(R.id.yunshi_aiqing);
		View view8 = this.findViewById(R.id.yunshi_mingri_line);
		View view9 = this.findViewById(R.id.yunshi_zhou_line);
		View view10 = this.findViewById(R.id.yunshi_yue_line);
		View view11 = this.findViewById(R.id.yunshi_nian_line);
		// Type 2 keeps only the first two tabs, type 1 keeps all six, and any other type hides the
		// sixth tab and one separator view.
		if(YunShiUtils.sYunShiType == 2){
			view3.setVisibility(View.GONE);
			view4.setVisibility(View.GONE);
			view5.setVisibility(View.GONE);
			view6.setVisibility(View.GONE);
			view8.setVisibility(View.GONE);
			view9.setVisibility(View.GONE);
			view10.setVisibility(View.GONE);
			view11.setVisibility(View.GONE);
		}else{
			if(YunShiUtils.sYunShiType != 1){
				view11.setVisibility(View.GONE);
				view6.setVisibility(View.GONE);
			}
		}
		// Each tab's tag is the page index it stands for, the same numbering onPageSelected writes
		// into currentPage.
		view1.setTag(0);
		view2.setTag(1);
		view3.setTag(2);
		view4.setTag(3);
		view5.setTag(4);
		view6.setTag(5);
		TopItemClickListener topItemClickListener = new TopItemClickListener(this);
		view1.setOnClickListener(topItemClickListener);
		view2.setOnClickListener(topItemClickListener);
		view3.setOnClickListener(topItemClickListener);
		view4.setOnClickListener(topItemClickListener);
		view5.setOnClickListener(topItemClickListener);
		view6.setOnClickListener(topItemClickListener);
		TextView textView1 = (TextView) view1.findViewById(R.id.topitem_text);
		TextView textView2 = (TextView) view2.findViewById(R.id.topitem_text);
		TextView textView3 = (TextView) view3.findViewById(R.id.topitem_text);
		TextView textView4 = (TextView) view4.findViewById(R.id.topitem_text);
		TextView textView5 = (TextView) view5.findViewById(R.id.topitem_text);
		TextView textView6 = (TextView) view6.findViewById(R.id.topitem_text);
		// Type 2 labels its two tabs with yunshi_benzhou and yunshi_xiazhou, the same strings
		// refreshTopTabs uses as titles for those pages.
		if(YunShiUtils.sYunShiType == 2){
			textView1.setText(R.string.yunshi_benzhou);
			textView2.setText(R.string.yunshi_xiazhou);
		}else{
			textView1.setText(R.string.yunshi_jinri);
			textView2.setText(R.string.yunshi_mingri);
		}
		textView3.setText(R.string.yunshi_zhou);
		textView4.setText(R.string.yunshi_yue);
		textView5.setText(R.string.yunshi_nian);
		textView6.setText(R.string.yunshi_aiqing);
		viewPager = (ViewPager) this.findViewById(R.id.yunshi_viewpager);
		pageViews = new ArrayList<View>();
		// Pages 0 and 1 exist for every type; pages 2 to 5 only when the type is not 2, so
		// pageViews holds two or six views.
		View mainView1 = new YunShiView(this);
		View mainView2 = new YunShiView(this);
		View dialog1 = mainView1.findViewById(R.id.detail_xingzuo_info);
		View dialog2 = mainView2.findViewById(R.id.detail_xingzuo_info);
		// A single listener instance serves the detail_xingzuo_info area of every page.
		DetailXingZuoClickListener detailXingZuoClickListener = new DetailXingZuoClickListener(this);
		dialog1.setOnClickListener(detailXingZuoClickListener);
		dialog2.setOnClickListener(detailXingZuoClickListener);
		mainView1.setTag(0);
		mainView2.setTag(1);
		pageViews.add(mainView1);
		pageViews.add(mainView2);
		if(YunShiUtils.sYunShiType != 2){
			View mainView3 = new YunShiView(this);
			View mainView4 = new YunShiView(this);
			View mainView5 = new YunShiView(this);
			View mainView6 = new YunShiView(this);
			View dialog3 = mainView3.findViewById(R.id.detail_xingzuo_info);
			View dialog4 = mainView4.findViewById(R.id.detail_xingzuo_info);
			View dialog5 = mainView5.findViewById(R.id.detail_xingzuo_info);
			View dialog6 = mainView6.findViewById(R.id.detail_xingzuo_info);
			dialog3.setOnClickListener(detailXingZuoClickListener);
			dialog4.setOnClickListener(detailXingZuoClickListener);
			dialog5.setOnClickListener(detailXingZuoClickListener);
			dialog6.setOnClickListener(detailXingZuoClickListener);
			mainView3.setTag(2);
			mainView4.setTag(3);
			mainView5.setTag(4);
			mainView6.setTag(5);
			pageViews.add(mainView3);
			pageViews.add(mainView4);
			pageViews.add(mainView5);
			pageViews.add(mainView6);
		}
		 // The hint flag is stored per type, e.g. type 2 reads clickTiped_key2; it defaults to
		 // false, so without a stored value every page shows the hint.
		 SharedPreferences pref =PreferenceManager.getDefaultSharedPreferences(this);
	     clickTiped = pref.getBoolean("clickTiped_key"+YunShiUtils.sYunShiType, false);
	     if(!clickTiped){
	    	 for(int i = 0 ; i < pageViews.size(); i++){
	    		 View mainView = pageViews.get(i);
	    	     TextView clickTipView = (TextView) mainView.findViewById(R.id.detail_click_tip);
	    	     clickTipView.setVisibility(View.VISIBLE);
	    	     if(YunShiUtils.sYunShiType == 2){
	    	    	 clickTipView.setText(R.string.yunshi_click_shengxiao_tip);
	    	     }else{
	    	    	 clickTipView.setText(R.string.yunshi_click_xingzuo_tip);
	    	     }
	    	 }
	     }
		// The change listener is attached after setCurrentItem(0), so the first page is drawn by
		// the explicit refresh calls below rather than by onPageSelected.
		ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new MainActivity$DetailPageChangeListener(this));
		refreshTopTabs();
		refreshDetail();
		// The fetch runs last, after all views exist, because its reply ends in refreshDetail.
		loadYunShi();
	}
	
	/**
	 * Nulls the old result so any refresh before the reply shows empty text, shows the progress
	 * dialog, and starts the fetch for the current sXingZuo with handler as the reply target.
	 */
	final void loadYunShi(){
		yunShiBean = null;
		showDialog(loadingDialogId);
		YunShiUtils.getYunShi(YunShiUtils.sXingZuo, handler);
	}
	
	/**
	 * Resets all six tabs to the normal colour with their indicators hidden, then highlights the
	 * tab for currentPage and sets the top title; an index outside 0 to 5 leaves every tab
	 * unselected and the title unchanged.
	 */
	final void refreshTopTabs(){
		View item1 = this.findViewById(R.id.yunshi_jinri);
		View item2 = this.findViewById(R.id.yunshi_mingri);
		View item3 = this.findViewById(R.id.yunshi_zhou);
		View item4 = this.findViewById(R.id.yunshi_yue);
		View item5 = this.findViewById(R.id.yunshi_nian);
		View item6 = this.findViewById(R.id.yunshi_aiqing);
		TextView textView1 = (TextView) item1.findViewById(R.id.topitem_text);
		TextView textView2 = (TextView) item2.findViewById(R.id.topitem_text);
		TextView textView3 = (TextView) item3.findViewById(R.id.topitem_text);
		TextView textView4 = (TextView) item4.findViewById(R.id.topitem_text);
		TextView textView5 = (TextView) item5.findViewById(R.id.topitem_text);
		TextView textView6 = (TextView) item6.findViewById(R.id.topitem_text);
		int unselectedColor = getResources().getColor(R.color.public_textcolor);
		int selectedColor = getResources().getColor(R.color.tarot_selected_color);
		textView1.setTextColor(unselectedColor);
		textView2.setTextColor(unselectedColor);
		textView3.setTextColor(unselectedColor);
		textView4.setTextColor(unselectedColor);
		textView5.setTextColor(unselectedColor);
		textView6.setTextColor(unselectedColor);
		View tip1 = item1.findViewById(R.id.topitem_tip);
		View tip2 = item2.findViewById(R.id.topitem_tip);
		View tip3 = item3.findViewById(R.id.topitem_tip);
		View tip4 = item4.findViewById(R.id.topitem_tip);
		View tip5 = item5.findViewById(R.id.topitem_tip);
		View tip6 = item6.findViewById(R.id.topitem_tip);
		tip1.setVisibility(View.INVISIBLE);
		tip2.setVisibility(View.INVISIBLE);
		tip3.setVisibility(View.INVISIBLE);
		tip4.setVisibility(View.INVISIBLE);
		tip5.setVisibility(View.INVISIBLE);
		tip6.setVisibility(View.INVISIBLE);
		TextView titleView = (TextView) this.findViewById(R.id.tarot_top_title);
		switch(currentPage){
		case 0:
			// For type 2 the title reuses the tab label; other types use the longer _tip strings.
			if(YunShiUtils.sYunShiType == 2){
				titleView.setText(R.string.yunshi_benzhou);
			}else{
				titleView.setText(R.string.yunshi_jinri_tip);
			}
			textView1.setTextColor(selectedColor);
			tip1.setVisibility(View.VISIBLE);
			break;
		case 1:
			if(YunShiUtils.sYunShiType == 2){
				titleView.setText(R.string.yunshi_xiazhou);
			}else{
				titleView.setText(R.string.yunshi_mingri_tip);
			}
			textView2.setTextColor(selectedColor);
			tip2.setVisibility(View.VISIBLE);
			break;
		case 2:
			titleView.setText(R.string.yunshi_zhou_tip);
			textView3.setTextColor(selectedColor);
			tip3.setVisibility(View.VISIBLE);
			break;
		case 3:
			titleView.setText(R.string.yunshi_yue_tip);
			textView4.setTextColor(selectedColor);
			tip4.setVisibility(View.VISIBLE);
			break;
		case 4:
			titleView.setText(R.string.yunshi_nian_tip);
			textView5.setTextColor(selectedColor);
			tip5.setVisibility(View.VISIBLE);
			break;
		case 5:
			titleView.setText(R.string.yunshi_aiqing_tip);
			textView6.setTextColor(selectedColor);
			tip6.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds the picker dialog once and reuses it on later calls; fillZodiacDialog runs only on
	 * that first build, so cell tags, texts and colours are set at creation.
	 */
	final void showZodiacDialog(){
		if(zodiacDialog == null){
			zodiacDialog = new Dialog(this, R.style.public_dialog_style);
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			LinearLayout inputView = (LinearLayout) inflater.inflate(R.layout.yunshi_xingzuochoose, null);
			// A minimum width far beyond any screen makes the content stretch as wide as the
			// window allows.
			inputView.setMinimumWidth(10000);
		    Window window = zodiacDialog.getWindow();
		    window.setWindowAnimations(R.style.bottom_dialog_animation);
		    WindowManager.LayoutParams wl = window.getAttributes();
		    wl.x = 0;
		    wl.y = -1000;
		    // Bottom gravity, together with the bottom animation style, anchors the dialog to the
		    // lower edge of the screen.
		    wl.gravity = Gravity.BOTTOM;
		    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		    wl.width = WindowManager.LayoutParams.WRAP_CONTENT;  
		    // Applies the edited layout parameters to the dialog's window.
		    zodiacDialog.onWindowAttributesChanged(wl);
			zodiacDialog.setCanceledOnTouchOutside(true);
			zodiacDialog.setContentView(inputView);
			fillZodiacDialog();
		}
		zodiacDialog.show();
	}
	
	/**
	 * Walks the 3 by 4 grid with tag = i * 4 + j, e.g. group 2, item 1 gives tag 9. The tag
	 * becomes the view tag read by the click listener and the index into the name, date and icon
	 * arrays. The cell equal to sXingZuo gets the selected icon and colour; all the others get the
	 * normal ones.
	 */
	final void fillZodiacDialog(){
		ImageView imageView = null;
		TextView textView1 = null;
		TextView textView2 = null;
		ZodiacChooseClickListener zodiacChooseClickListener = new ZodiacChooseClickListener(this);
		for(int i = 0; i < chooseGroupIds.length; i++){
			for(int j = 0; j < chooseItemIds.length; j++){
				int tag = i*chooseItemIds.length+j;
				View tagertView = zodiacDialog.findViewById(chooseGroupIds[i]).findViewById(chooseItemIds[j]);
				tagertView.setTag(tag);
				tagertView.setOnClickListener(zodiacChooseClickListener);
				imageView = (ImageView) zodiacDialog.findViewById(chooseGroupIds[i]).findViewById(chooseItemIds[j]).findViewById(R.id.imageview);
				textView1 = (TextView) zodiacDialog.findViewById(chooseGroupIds[i]).findViewById(chooseItemIds[j]).findViewById(R.id.xingzuo);
				textView2 = (TextView) zodiacDialog.findViewById(chooseGroupIds[i]).findViewById(chooseItemIds[j]).findViewById(R.id.riqi);
				textView1.setText(zodiacNames[tag]);
				// Type 2 entries have no date line, so that view is removed.
				if(YunShiUtils.sYunShiType == 2){
					textView2.setVisibility(View.GONE);
				}else{
					textView2.setText(zodiacDates[tag]);
				}
				if(tag == YunShiUtils.sXingZuo){
					imageView.setBackgroundResource(selectedZodiacIcons[tag]);
					textView1.setTextColor(getResources().getColor(R.color.tarot_selected_color));
					textView2.setTextColor(getResources().getColor(R.color.tarot_selected_color));
				}else{
					imageView.setBackgroundResource(zodiacIcons[tag]);
					textView1.setTextColor(getResources().getColor(R.color.public_textcolor));
					textView2.setTextColor(getResources().getColor(R.color.public_textcolor));
				}
			}
		}
	}

	/**
	 * Fills the page at currentPage with the chosen entry's icon and name and clears the text.
	 * Once a result is present, it shows the item at the same index and scrolls back to the top.
	 * It requires sXingZuo within 0 to 11 and, with a result present, an item list with an entry
	 * at currentPage.
	 */
	final void refreshDetail() {
		View view = pageViews.get(currentPage);
		if (view != null) {
			ImageView imageView = (ImageView) view.findViewById(R.id.detail_xingzuo_imageview);
			TextView titleView = (TextView) view.findViewById(R.id.detail_xingzuo_name);
			TextView contentView = (TextView) view.findViewById(R.id.detail_content);
			ScrollView scrollView = (ScrollView) view.findViewById(R.id.detail_content_scroll);
			imageView.setBackgroundResource(zodiacIcons[YunShiUtils.sXingZuo]);
			titleView.setText(zodiacNames[YunShiUtils.sXingZuo]);
			// Cleared first so that without a result the page shows nothing rather than stale
			// text.
			contentView.setText("");
			if(yunShiBean != null){
				YunShiItemBean yunShiItemBean = (YunShiItemBean) yunShiBean.getYunShiItems().get(currentPage);
				contentView.setText(yunShiItemBean.getStrContent());
				scrollView.scrollTo(0, 0);
			}
		}
	}
	
	/**
	 * Stores sXingZuo under a per-type key, e.g. item_key2 for type 2, so each type remembers its
	 * own choice; commit writes synchronously.
	 */
	final void saveSelection(){
	     SharedPreferences pref =PreferenceManager.getDefaultSharedPreferences(this);
	     pref.edit().putInt("item_key"+YunShiUtils.sYunShiType,YunShiUtils.sXingZuo).commit();
	}

	/**
	 * Reads the same per-type key back into the shared static field, defaulting to entry 0 when
	 * nothing is stored.
	 */
	private void loadSelection(){
	     SharedPreferences pref =PreferenceManager.getDefaultSharedPreferences(this); 
	     YunShiUtils.sXingZuo = pref.getInt("item_key"+YunShiUtils.sYunShiType, 0);
	}

	/**
	 * Only messages with what equal to 1 are handled: the progress dialog is removed and the
	 * result kept. Status "1" redraws the page, while "-1" and every other status show two
	 * different error toasts. Returning false lets the Handler's own handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			removeDialog(loadingDialogId);
			yunShiBean = (YunShiBean) msg.obj;
			// Calling equals on the literal means a null status falls to the unknown-error branch
			// instead of throwing.
			if("-1".equals(yunShiBean.getStatus())){
				PublicUtils.toastInfo(this, R.string.yunshi_net_errortip);
			}else if("1".equals(yunShiBean.getStatus())){
				refreshDetail();
			}else{
				PublicUtils.toastInfo(this, R.string.yunshi_unknownerror_tip);
			}
		}
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yunshi_main);
		Intent intent = getIntent();
		// The type defaults to 2 when the intent has no yunshitypekey extra; it must be set before
		// setupViews reads it.
		YunShiUtils.sYunShiType = intent.getIntExtra("yunshitypekey", 2);
	    setupViews();
	}
	
	/**
	 * The Activity calls this the first time showDialog uses an id and caches the dialog until
	 * removeDialog discards it, so each load builds a fresh one.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case loadingDialogId:
			dialog = new ProgressDialog(this);
			// The back key can cancel the wait, but a tap outside the dialog cannot.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(false);
			((ProgressDialog) dialog).setMessage(getResources().getString(R.string.yunshi_loading_tip));
			break;
		default:
			break;
		}
		return dialog;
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
