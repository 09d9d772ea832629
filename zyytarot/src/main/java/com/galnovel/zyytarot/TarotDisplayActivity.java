/*
 * Shows every card of one tarot kind in a grid and offers a menu to save that kind's files.
 * initViews reads the KindBean from the intent and parses the kind's .info asset into the shared
 * cards list. It then creates TartorCardsGridAdapter, which reads cards, inflater, typeface and
 * kindBean straight from this activity. The menu item tagged 1 runs checkAndDownload, which starts
 * a CardDownloadTask thread and a progress dialog; handleMessage updates or closes that dialog
 * according to the message code. prepareHandler.isStop is cleared before a download starts and set
 * again in onDestroy.
 */
package com.galnovel.zyytarot;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.publicutils.PublicPopupWindow;
import com.galnovel.publicutils.PublicPopupWindowItemListener;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.FileType;
import com.galnovel.zyytarot.beans.KindBean;
import com.galnovel.zyytarot.utils.PrepareHandler;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 塔罗牌逐张显示的Activity
 *	
 */
public class TarotDisplayActivity extends FatherActivity implements Handler.Callback,PublicPopupWindowItemListener {
	/**
	 * Raw list of CardItem filled by initViews, with all big cards first and then all small cards,
	 * so grid positions follow that order; package-visible because the adapter reads it.
	 */
	ArrayList cards = null;
	LayoutInflater inflater;
	PrepareHandler prepareHandler = null;
	KindBean kindBean = null;
	private TartorCardsGridAdapter adapter = null;
	Typeface typeface = null;
	private ProgressDialog progressDialog = null;
	
	
	private void initViews(){
		prepareHandler = new PrepareHandler(this);
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);
		// If the extra is missing, kindBean stays null and the kindName read a few lines below
		// throws NullPointerException.
		kindBean = (KindBean)getIntent().getSerializableExtra("kindbeankey");
		
		ImageView backView = (ImageView) findViewById(R.id.title_back);
		backView.setOnClickListener(new BackClickListener2(this));
		
		View showMenuView = findViewById(R.id.title_menu);
		showMenuView.setVisibility(View.VISIBLE);
		showMenuView.setOnClickListener(new MenuClickListener2(this));
		
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setTypeface(typeface);
		titleText.setText(kindBean.kindName);
		
		inflater = LayoutInflater.from(this);
		cards = new ArrayList();
		
		// For example, kindDirName "abc" gives the asset path "cards/abc/abc.info".
		StringBuffer infoPath = new StringBuffer("cards/")
		.append(kindBean.kindDirName).append("/").append(kindBean.kindDirName).append(".info");

		GridView gridView = (GridView) findViewById(R.id.grid_view);
		
		// 解析info文件，更新cards内容
		try {
			InputStreamReader isr = new InputStreamReader(this.getResources().getAssets()
						.open(infoPath.toString()));
			BufferedReader br = new BufferedReader(isr);
			StringBuffer sb = new StringBuffer();
			String line = null;
			// readLine drops line breaks, so the lines are joined with nothing between them and a
			// record may span several lines.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			CardItem ci = null;
			// Sections are split on "△": section 0 is ignored, section 1 holds big cards and
			// section 2 holds small cards. Records are split on "#" and fields on "@"; field 0 is
			// the localized name and field 1 is the image base name. For example, "x△A@b#C@d△E@f"
			// yields big images b and d and small image f. With fewer than three sections an index
			// exception is caught below, and cards keeps whatever was added before it.
			String[] cardsInfo = sb.toString().split("△");
			// 遍历type为1的大图
			String[] cardInfos = cardsInfo[1].split("#");
			for(int i=0;i<cardInfos.length;i++){
				ci = new CardItem(this);
				ci.type = 1;
				String[] cardInfo = cardInfos[i].split("@");
				StringBuffer imageName = new StringBuffer("cards/");
				imageName.append(kindBean.kindDirName).append("/big/").append(cardInfo[1]).append(".jpg");
				// Name choice: on a Chinese setup, field 0 is passed through PublicUtils.toLong
				// when YUYAN is 0 and is used as is otherwise; on any other setup, field 1 (the
				// image name) is shown.
				if ( Utils.sISZH ) {
					// 繁简转换
					if ( PublicUtils.YUYAN == 0 ) {
						ci.name = PublicUtils.toLong(cardInfo[0]);
					} else {
						ci.name = cardInfo[0];
					}
				} else {
					ci.name = cardInfo[1];
				}
				ci.imagePath = imageName.toString();
				// For example, "abc/big"; the adapter passes this to updateTarotImage along with
				// the image path.
				ci.dirPath = new StringBuffer(kindBean.kindDirName).append("/big").toString();
				cards.add(ci);
			}
			// 遍历type为0的小图
			cardInfos = cardsInfo[2].split("#");
			// Same parsing as the big-card loop, but with type 0 and the "small" folder.
			for(int i=0;i<cardInfos.length;i++){
				ci = new CardItem(this);
				ci.type = 0;
				String[] cardInfo = cardInfos[i].split("@");
				StringBuffer imageName = new StringBuffer("cards/");
				imageName.append(kindBean.kindDirName).append("/small/").append(cardInfo[1]).append(".jpg");
				if ( Utils.sISZH ) {
					// 繁简转换
					if ( PublicUtils.YUYAN == 0 ) {
						ci.name = PublicUtils.toLong(cardInfo[0]);
					} else {
						ci.name = cardInfo[0];
					}
				} else {
					ci.name = cardInfo[1];
				}
				ci.imagePath = imageName.toString();
				ci.dirPath = new StringBuffer(kindBean.kindDirName).append("/small").toString();
				cards.add(ci);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		adapter = new TartorCardsGridAdapter(this,this);
		gridView.setAdapter(adapter);
		// A transparent ColorDrawable replaces the default selection highlight.
		gridView.setSelector(new ColorDrawable(0));
	}
	
	final void showMenu(){
		View anchorView = findViewById(R.id.title_menu_layout);
		
		View menuView = inflater.inflate(R.layout.tartor_popwindow_content, null);
		TextView menuItemTextView =(TextView)menuView.findViewById(R.id.textview);
		menuItemTextView.setText(new StringBuffer(getResources().getString(R.string.interpretation_save_start))
			.append(kindBean.kindName).toString());
		
		View menuItemView = menuView.findViewById(R.id.item);
		// The tags 1 and 2 match the itemId values that itemAction checks.
		menuItemView.setTag(1);
		
		View oprateView = menuView.findViewById(R.id.item_operate_info);
		oprateView.setTag(2);
		
		PublicPopupWindow menuPopupWindow = new PublicPopupWindow(this,this,0);
		menuPopupWindow.setMenuItems(menuItemView,oprateView);
		menuPopupWindow.setContentView(menuView);
		menuPopupWindow.setHeight(100);
		menuPopupWindow.setWidth(100);
		// These WRAP_CONTENT calls replace the 100 values set just above.
		menuPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		menuPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		menuPopupWindow.showAsDropDown(anchorView, 0, 0);
	}
	
	/**
	 * The files count as saved only if every FileType returned by Utils.checkExist has isSaved
	 * set; an empty list therefore shows the saved tip. For example, with 3 files and one of them
	 * unsaved, the dialog opens with "(0/3)" followed by the downloading prefix.
	 */
	private void checkAndDownload(){
		ArrayList fileList = Utils.checkExist(this, kindBean.kindDirName, 3, true);
		boolean isSaved = true;
		for(int i=0;i<fileList.size();i++){
			FileType ft = (FileType)fileList.get(i);
			if(!ft.isSaved){
				isSaved = false;
				break;
			}
		}
		if(isSaved){
			showSavedTip();
		}else{
			// The flag is cleared before the thread starts; onDestroy sets it to true again.
			prepareHandler.isStop = false;
			String tipWordPre = getResources().getString(R.string.downloading_pre);
			StringBuffer tip = new StringBuffer();
			tip.append("(0").append("/").append(fileList.size()).append(")").append(tipWordPre);
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(tip.toString());
			// The back key can close the dialog but an outside touch cannot; no cancel listener is
			// set, so closing the dialog does not stop the thread.
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			Thread downloadThread = new Thread(new CardDownloadTask(this,fileList));
			downloadThread.start();
			progressDialog.show();
		}
	}
	
	/**
	 * Builds a message such as "Name" plus the saved-in text, a newline and PublicUtils.SAVE_DIR.
	 */
	private void showSavedTip(){
		StringBuffer realShowPath = new StringBuffer();
		realShowPath.append("\"");
		realShowPath.append(kindBean.kindName);
		realShowPath.append("\"");
		realShowPath.append(getString(R.string.interpretation_is_saved_in));
		realShowPath.append("\n");
		realShowPath.append(PublicUtils.SAVE_DIR);
		Utils.showTip(this, getResources().getString(R.string.saved_tip),realShowPath.toString());
	}
	
	/**
	 * Code 0 closes the dialog and shows the saved path; code 1 replaces the text with the prefix
	 * followed by the string in msg.obj; code 2 closes the dialog and shows an error toast. Codes
	 * 0 and 2 need progressDialog, which is set only in checkAndDownload. Returning false lets the
	 * Handler's own handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == 0){
			progressDialog.dismiss();
			showSavedTip();
		}else if(msg.what == 1){
			String i = (String)msg.obj;
			StringBuffer tip = new StringBuffer();
			tip.append(getResources().getString(R.string.downloading_pre)).append(i);
			progressDialog.setMessage(tip.toString());
		}else if(msg.what == 2){
			progressDialog.dismiss();
			PublicUtils.toastInfo(this, R.string.download_error);
		}
		return false;
	}

	@Override
	public void itemAction(int flag,int itemId) {
		if(itemId == 1){
			checkAndDownload();
		}else if(itemId == 2){
			Utils.showTip(this, null, null, 0.6666667F, 0.9F);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tartor_gridview);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		prepareHandler.isStop = true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key opens the popup, and the event still goes on to the superclass.
		if(keyCode == KeyEvent.KEYCODE_MENU){
			showMenu();
		}
		return super.onKeyDown(keyCode, event);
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
