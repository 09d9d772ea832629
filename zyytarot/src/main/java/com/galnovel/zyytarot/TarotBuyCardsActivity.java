/*
 * Shows every deck found under the cards asset folder in a grid and offers a purchase. onCreate
 * runs loadCards, which reads each deck's .info file for its display name, drops decks listed in
 * PublicUtils.sRemovedTarots, wires the buttons and hands the list to the grid adapter. Buying
 * either finishes at once when Utils.isUnlocked is already set or starts the billing flow, whose
 * outcome comes back through onActivityResult and purchaseListener. A successful buy ends the
 * screen with result code 1 and the extra buyresult set to true.
 */
package com.galnovel.zyytarot;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.inappbilling.IabResult;
import com.galnovel.inappbilling.Purchase;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.KindBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TarotBuyCardsActivity extends FatherActivity {
	// (arbitrary) request code for the purchase flow
	static final int PURCHASE_REQUEST_CODE = 10001;

	int selectedIndex = -10;

	private ArrayList kinds = null;
	private TarotBuyCardsActivity$TartorAllKindsListAdapter adapter = null;
	private Typeface typeface = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_cards_view);
		loadCards();
	}

	private void loadCards() {
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);

		kinds = new ArrayList();
		try {
			// Each entry under "cards" that holds "<name>/<name>.info" is a deck; an unreadable info
			// file throws and stops the loop, so later decks are never added.
			String fileNames[] = this.getResources().getAssets().list("cards");
			for (int i = 0; i < fileNames.length; i++) {
				if (!java.util.Arrays.asList(getAssets().list("cards/" + fileNames[i])).contains(fileNames[i] + ".info")) continue;
				// The bean is added before its info file is read. A deck whose info text has no
				// '#' before the first '△' still appears with kindName unset, and a deck whose
				// info file fails to open stays in the list even though the loop stops.
				KindBean bean = new KindBean();
				bean.kindDirName = fileNames[i];
				kinds.add(bean);

				StringBuffer filePath = new StringBuffer();
				filePath.append("cards/").append(bean.kindDirName).append("/").append(bean.kindDirName).append(".info");
				StringBuffer kindinfopath = new StringBuffer(filePath.toString());
				InputStreamReader isr = new InputStreamReader(this.getResources().getAssets().open(kindinfopath.toString()));

				BufferedReader br = new BufferedReader(isr);
				StringBuffer br_StringBuffer = new StringBuffer();
				String str = "";
				// Lines are joined with no separator, so line breaks in the info file disappear
				// before the split.
				while ((str = br.readLine()) != null) {
					br_StringBuffer.append(str);
				}
				// The text before the first '△' holds two names as first#second. For A#B△..., the
				// name is A when Utils.sISZH is set (passed through PublicUtils.toLong when
				// PublicUtils.YUYAN is 0) and B otherwise.
				String[] kindinfo = br_StringBuffer.toString().split("△");
				if (kindinfo != null && kindinfo.length > 0) {
					String[] zhinfo = kindinfo[0].split("#");
					if (zhinfo != null && zhinfo.length > 1) {
						if (Utils.sISZH) {
							if (PublicUtils.YUYAN == 0)
								bean.kindName = PublicUtils.toLong(zhinfo[0]);
							else
								bean.kindName = zhinfo[0];
						} else {
							bean.kindName = zhinfo[1];
						}
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs before the adapter is created, so adapter is still null and the refresh step inside
		// is skipped on this call.
		removeRemovedCards();

		// 初始化按钮
		ImageView backBtn = (ImageView) findViewById(R.id.backbtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView title = (TextView) findViewById(R.id.title);
		title.setTypeface(typeface);
		title.setText(R.string.buy_cards_btn);

		TextView buyBtn = (TextView) findViewById(R.id.buybtn);
		buyBtn.setText(R.string.buy);
		buyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBuyClicked();
			}
		});
		
		TextView recommendTitle=(TextView) findViewById(R.id.recommend_title);
		String str = getResources().getString(R.string.all_cards);
		// The count is taken after removal, so removed decks are not included.
		SpannableString sps = new SpannableString(String.format(str,kinds.size()));
		recommendTitle.setText(sps);
		

		GridView grid = (GridView) this.findViewById(R.id.mycardslist);
		adapter = new TarotBuyCardsActivity$TartorAllKindsListAdapter(this, this, kinds);
		grid.setAdapter(adapter);

	}

	// 关闭当前页面，并传递参数
	final void finishWithResult(boolean result) {
		// The launching intent is reused as the result data, so buyresult travels alongside
		// whatever extras it already held.
		Intent kindintent = getIntent();
		kindintent.putExtra("buyresult", result);
		setResult(1, kindintent);
		finish();
	}

	// 移除PublicUtils.sRemovedTarots中列出的牌组
	private void removeRemovedCards() {
		if (kinds != null) {
			// Matches are gathered first and removed in one call, because removing inside the
			// index loop would shift later entries and skip the one after each removal.
			ArrayList removedList = new ArrayList();
			for (int i = 0; i < kinds.size(); i++) {
				KindBean kindBean = (KindBean) kinds.get(i);
				if (kindBean.kindDirName != null && PublicUtils.sRemovedTarots.contains(kindBean.kindDirName)) {
					removedList.add(kindBean);
				}
			}
			kinds.removeAll(removedList);
			if (adapter != null)
				adapter.notifyDataSetChanged();
		}

	}

	// User clicked the buy button
	final void onBuyClicked() {
		// An already unlocked user gets a true result without a new purchase.
		if (Utils.isUnlocked) {
			finishWithResult(true);
		} else {
			Utils.sHelper.launchPurchaseFlow(this, "78cards", PURCHASE_REQUEST_CODE, purchaseListener);
		}
	}

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// if we were disposed of in the meantime, quit.
			if (Utils.sHelper == null)
				return;

			// A missing helper, a failed flow or a payload that does not verify all return
			// quietly, leaving the screen open and Utils.isUnlocked untouched.
			if (result.isFailure()) {
				// 如果未启动支付或者支付失败
				return;
			}
			if (!Utils.verifyDeveloperPayload(purchase)) {
				return;
			}

			Log.d(Utils.TAG, "Purchase successful, is lifepurchase." + purchase.getSku());
			// Only a purchase whose SKU equals Utils.SKU_CARDS closes the screen. Any other SKU
			// clears Utils.isUnlocked and the user stays here.
			if (purchase.getSku().equals(Utils.SKU_CARDS)) {
				finishWithResult(true);
			} else {
				Log.e(Utils.TAG, "购买未成功");
				Utils.isUnlocked = false;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (!Utils.sHelper.handleActivityResult(requestCode, resultCode, data)) {
			// Only results the billing helper does not claim reach the default activity handling.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		PublicUtils.onResumeAction(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		PublicUtils.onPauseAction(this);

	}
}
