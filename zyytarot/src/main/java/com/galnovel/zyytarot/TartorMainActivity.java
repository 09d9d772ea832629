/*
 * Runs the main screen of a tarot app, which has three tabs: tab 0 shows MatrixsFragment, tab 1
 * (the default) shows TarotReadingFragment, and tab 2 shows a third fragment. initViews does the
 * startup work. It loads the stored unlock flag, starts billing setup, loads data and tarot info
 * through PrepareHandler, applies the custom typeface, wires the tab and menu listeners, checks
 * for updates, and then shows the default tab. switchContent and updateTitle both key off
 * currentTab. Purchases go through the static helper in Utils.sHelper, and the unlock outcome
 * lands in the static Utils.isUnlocked. handleMessage reacts to a version-info message by offering
 * an update.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.publicutils.PublicPopupWindow;
import com.galnovel.publicutils.PublicPopupWindowItemListener;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.PrepareHandler;
import com.galnovel.zyytarot.utils.TarotInfo;
import com.galnovel.zyytarot.utils.Utils;
import com.galnovel.zyytarot.views.MatrixsFragment;
import com.galnovel.zyytarot.views.TarotReadingFragment;

public class TartorMainActivity extends MyFragmentActivity implements Handler.Callback, PublicPopupWindowItemListener, MainViewListener {
	/**
	 * Tab index read by switchContent and updateTitle: 0 is the matrix tab, 1 the reading tab and
	 * 2 the third tab.
	 */
	private int currentTab = 1; //默认是 在线占卜
	private PrepareHandler prepareHandler= null;
	private LayoutInflater inflater = null;
	private TextView titleView = null;
	private Typeface typeface = null;
	private int normalColor = -1;
	private int selectedColor = -1;
	/**
	 * Request code given to launchPurchaseFlow; onActivityResult passes every result to the
	 * billing helper first so it can recognise this purchase.
	 */
	final static int purchaseRequestCode = 10001; 
	IabHelper.QueryInventoryFinishedListener queryInventoryListener = new QueryInventoryListener(this);
	int invalidIndex = -10;
	
	IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener(this);
	
	/**
	 * Stores the purchase outcome in the shared flag and shows the success tip only when unlocked.
	 * The title is refreshed because the tab-1 title depends on Utils.isUnlocked.
	 */
	final void applyUnlock(boolean isSuccess) {
		Utils.isUnlocked = isSuccess;
		if(Utils.isUnlocked) {
			Utils.showTip(this, R.string.notice, R.string.unlocksuccess);
		}
		
		updateTitle();
	}
	
	/**
	 * Order matters here: prepareHandler must exist before initTarotInfos receives it, and checkZH
	 * must run before Utils.sISZH chooses the matrix name. The typeface, colours and titleView
	 * must also be ready before the final switchContent uses them.
	 */
	private void initViews() {
		prepareHandler = new PrepareHandler(this);
		Utils.isUnlocked = Utils.readBuyData(this);
		setupBilling();
		Utils.readData(this);
		/**加载塔罗基本信息*/
		Utils.initTarotInfos(prepareHandler);
		
		PublicUtils.init(this);
		
		PublicUtils.initSaveDir(this, getString(R.string.savepath));
		
		Utils.checkZH(this);
		
		
		AssetManager assetManager = getAssets();
		normalColor = getResources().getColor(R.color.menucolor);
		selectedColor = getResources().getColor(R.color.appcolor);
		
		typeface = Typeface.createFromAsset(assetManager, Utils.sMainTextTypeFace);
		
		if(Utils.sISZH) {
			 Utils.sMatrixName = "matrix";
		} else {
			Utils.sMatrixName = "matrix-en";
		}
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		Utils.sTarotKind = sharedPreferences.getString("tarotkindkey", "Classic Tarot");
		
		Utils.sTarotKind = "Original Rider";
		inflater = LayoutInflater.from(this);
		
		ImageView image = (ImageView)findViewById(R.id.id_titleicon);
		image.setVisibility(View.GONE);
		titleView = (TextView)findViewById(R.id.id_titleother);
		titleView.setTypeface(typeface);
		
		View moreBtn = findViewById(R.id.id_moreimage);
		moreBtn.setVisibility(View.VISIBLE);
		moreBtn.setOnClickListener(new MenuClickListener(this));
		
		TextView tab1 = (TextView)findViewById(R.id.id_matrixmenu);
		tab1.setTypeface(typeface);
		TextView tab2 = (TextView)findViewById(R.id.id_readingmenu);
		tab2.setTypeface(typeface);
		TextView tab3 = (TextView)findViewById(R.id.id_divinemenu);
		tab3.setTypeface(typeface);
		
		// The tags 0–2 are the same tab indices that switchContent and updateTitle handle.
		tab1.setTag(0);
		tab2.setTag(1);
		tab3.setTag(2);
		
		TabClickListener tabClickListener = new TabClickListener(this);
		
		tab1.setOnClickListener(tabClickListener);
		tab2.setOnClickListener(tabClickListener);
		tab3.setOnClickListener(tabClickListener);
		
		Utils.checkUpdate(this);
		switchContent(currentTab);
		
	}
	
	/**
	 * Builds the overflow popup with two items tagged 2 and 3. These are the values itemAction
	 * maps to the saved-spreads and about screens. The popup is anchored below id_moreanchor at
	 * zero offset.
	 */
	final void showMoreMenu() {
		View view = findViewById(R.id.id_moreanchor);
		
		View contentView = inflater.inflate(R.layout.publicmenuitemlayout, null);
		View menu1 = contentView.findViewById(R.id.id_menu1);
		menu1.setTag(2);
		TextView info = (TextView) contentView.findViewById(R.id.id_menuinfo1);
		info.setText(R.string.mysaved);
		
		TextView info2 = (TextView)contentView.findViewById(R.id.id_menuinfo2);
		info2.setText(R.string.aboutapp);
		
		contentView.findViewById(R.id.id_menuinfo3).setVisibility(View.VISIBLE);
		
		
		View menu2 = contentView.findViewById(R.id.id_menu2);
		menu2.setVisibility(View.VISIBLE);
		menu2.setTag(3);
		
		PublicPopupWindow popo = new PublicPopupWindow(this, this, 0);
		popo.setMenuItems(menu1, menu2);
		popo.setContentView(contentView);
		popo.setHeight(100);
		popo.setWidth(100);
		popo.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popo.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	
		popo.showAsDropDown(view, 0, 0);
	}

	/**
	 * The helper lives in static Utils.sHelper so that buyAction and onActivityResult can reach
	 * it; onDestroy disposes of it and clears it.
	 */
	private void setupBilling() {
			Utils.sHelper = new IabHelper(this, "YOUR_BASE64_LICENSE_KEY");
			Utils.sHelper.enableDebugLogging(false);
			Utils.sHelper.startSetup(new SetupFinishedListener(this));
			
		}
		
	
	
	@Override
	public void buyAction() {
		
		if(Utils.isUnlocked) { 
			applyUnlock(true);
		} else {
			Utils.sHelper.launchPurchaseFlow(this, "78cards", purchaseRequestCode, purchaseFinishedListener);
		}
	}
	
	
	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == 3) { //展示 最新 版本
			TarotInfo tarotInfo = (TarotInfo)msg.obj;
			if(tarotInfo == null) {
				return false;
			}
			PackageManager packageManager = getPackageManager();
			
			PackageInfo packageInfo = null;
			// If the package lookup fails, packageInfo stays null and no prompt is shown.
			try {
				packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			if(packageInfo != null) {
				int versionCode = packageInfo.versionCode;
				String title = getResources().getString(R.string.notice);
				String content = "";
				// The release notes shown are chosen by language: Chinese text when sISZH is set,
				// English otherwise.
				if(Utils.sISZH) {
					content = tarotInfo.versionInfo;
				} else {
					content = tarotInfo.versionInfoEn;
				}
				if(tarotInfo.versionCode > versionCode) {
					Utils.showChoose(this, title, content, new UpdateChooseListener(this, tarotInfo));
				}
			}
			
		}
		
		return false;
	}
	
	@Override
	public void itemAction(int keyTag, int position) {
		if(position == 0) {
			PublicUtils.gotoMarketAction(this);
		} else if( position == 1) {
			PublicUtils.gotoEmail(this, getResources().getString(R.string.emailtitle), getResources().getString(R.string.emailto));
		} else if( position == 2) {
			Intent intent = new Intent();
			intent.setClass(this, TarotSavedSpreadsActivity.class);
			startActivity(intent);
		} else if(position == 3) {
			Intent intent = new Intent();
			intent.setClass(this, TarotAboutActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Tapping the tab that is already selected does nothing, so the fragment is not shown again
	 * and the matrix is not reinitialised.
	 */
	public void menuAction(int position) {
		if(position == currentTab) {
			/**点击当前*/
		} else {
			switchContent(position);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
		// Billing results are consumed by the helper; only results it does not handle reach the
		// default handling.
		if(!Utils.sHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tarotmainactivity);
		
		Intent intent = getIntent();
		
		Utils.wordSizeDefault = getResources().getDimensionPixelSize(R.dimen.wordsize_main_title);
		// An optional "wordsize" float extra overrides the default taken from the title dimension.
		Utils.wordSize = intent.getFloatExtra("wordsize", Utils.wordSizeDefault);
	
		initViews();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Raises the PrepareHandler stop flag, then disposes of the billing helper and nulls the
		// shared reference.
		prepareHandler.isStop = true;
		if (Utils.sHelper != null) {
			Utils.sHelper.dispose();
			Utils.sHelper = null;
		}
	}
	
	/**
	 * 点击返回 可以 中途退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue = false;
		// Back saves the data and ends the process. Returning true stops the default back
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PublicUtils.umengSafeExit(this);
			Utils.saveData(this);
			System.exit(0);
			retValue =  true;
		} else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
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
		// While isHaoPing is true, each resume increments mainPageTime. Once it reaches
		// haoPingTipCount, every later resume calls showHaoPing as long as the flag stays true.
		if(Utils.isHaoPing) {
			Utils.mainPageTime += 1;
			if(Utils.mainPageTime  >= Utils.haoPingTipCount) {
				Utils.showHaoPing(this);
			}
		}
	}
	/**
	 * Builds one transaction that hides all three fragments, resets every tab label to
	 * normalColor, and then shows only the selected fragment with its label highlighted. For
	 * indices outside 0–2, no case matches and the transaction is never committed.
	 */
	public void switchContent(int position) {
		currentTab = position;
		FragmentManager manager = getSupportFragmentManager();
		
		MatrixsFragment matrixsFragment = (MatrixsFragment)manager.findFragmentById(R.id.id_matrixfragment);
		TarotReadingFragment tarotReadingFragment = (TarotReadingFragment)manager.findFragmentById(R.id.id_readingfragment); 
		// The listener is set on each switch so the reading fragment can call back into
		// updateTitle and buyAction through MainViewListener.
		tarotReadingFragment.setMainViewListener(this); //在线占卜 需要设置
		
		Fragment xxx = manager.findFragmentById(R.id.id_xxx);
		
		
		FragmentTransaction fragmentTransaction = manager.beginTransaction()
									   .hide(matrixsFragment)
									   .hide(tarotReadingFragment)
									   .hide(xxx)
									   ;
		//切换的时候 重新设置 选中的颜色， 每次都设置一重
		TextView tab1 = (TextView)findViewById(R.id.id_matrixmenu);
		tab1.setTypeface(typeface);
		
		TextView tab2 = (TextView)findViewById(R.id.id_readingmenu);
		tab2.setTypeface(typeface);
		
		TextView tab3 = (TextView)findViewById(R.id.id_divinemenu);
		tab3.setTypeface(typeface);
		
		tab1.setTextColor(normalColor);
		tab2.setTextColor(normalColor);
		tab3.setTextColor(normalColor);
		
		
		switch (currentTab) {
		case 0:
			// commitAllowingStateLoss lets the switch go through even after the activity state has
			// been saved. initMatrix runs each time tab 0 is shown.
			fragmentTransaction.show(matrixsFragment).commitAllowingStateLoss();
			matrixsFragment.initMatrix();
			tab1.setTextColor(selectedColor);
			break;
		case 1:
			fragmentTransaction.show(tarotReadingFragment).commitAllowingStateLoss();
			tab2.setTextColor(selectedColor);
			break;
		case 2:
			fragmentTransaction.show(xxx).commitAllowingStateLoss();
			tab3.setTextColor(selectedColor);
			break;

		default:
			break;
		}
		
		updateTitle();
	}
	
	@Override
	public void updateTitle() {
		switch (currentTab) {
		case 0://定义占卜
			titleView.setText(R.string.customdivine);
			break;
		case 1://线上占卜
			
			// A card count of 22 takes precedence: that title shows whatever the unlock state.
			// Otherwise the title is the bought label or the unlock prompt.
			if(Utils.sCardCount == 22) {
				titleView.setText(R.string.bigarmacards);
			} else if(Utils.isUnlocked) {
				titleView.setText(R.string.buyed);
				
			} else {
				titleView.setText(R.string.unlocktitle);
			}
			
			break;
		case 2://塔罗牌介绍 
			titleView.setText(R.string.divinetitle);
			break;
		default:
			break;
		}
	}
}
