/*
 * Builds a sales page for the card purchase: two sample grids of twelve pictures each, count and
 * price texts, a link that opens a dialog listing all decks, and a buy button. initViews wires the
 * views and fills both sample grids. It then calls loadCards, which scans the cards asset folder
 * for decks that have a .info file and drops those listed in PublicUtils.sRemovedTarots; the
 * remaining deck count feeds the formatted texts. The buy path works like the buy-cards screen: an
 * already unlocked user finishes at once, otherwise the billing flow runs and a matching SKU ends
 * the page with buyresult true.
 */
package com.galnovel.zyytarot;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class TarotBuyPageActivity extends FatherActivity {
	// (arbitrary) request code for the purchase flow
	static final int PURCHASE_REQUEST_CODE = 10001;

	int selectedIndex = -10;

	private Typeface typeface = null;
	/**
	 * Three rows of four cells give the twelve sample slots each set fills. bindCardImages indexes
	 * its arrays by row and cell, so each array must hold classIds.length times cardIds.length
	 * entries.
	 */
	private int[] classIds = { R.id.parent_a, R.id.parent_b, R.id.parent_c };
	private int[] cardIds = { R.id.cell_a, R.id.cell_b, R.id.cell_c, R.id.cell_d };
	private ArrayList kinds = null;
	private TarotBuyPageActivity$TartorAllKindsListAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buycards_view);
		initViews();
	}

	private void initViews() {
		typeface = Typeface.createFromAsset(getAssets(), Utils.sMainTextTypeFace);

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
		title.setText(R.string.buy_cards_title);

		// Set 1 and set 2 fill two separate containers that share the same three-by-four cell ids.
		bindCardImages(1);

		bindCardImages(2);

		TextView viewcards = (TextView) findViewById(R.id.buycards_view_all);
		viewcards.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		viewcards.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCardsDialog();
			}

		});

		TextView buyBtn = (TextView) findViewById(R.id.buycards_btn_buy);

		buyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBuyClicked();

			}
		});

		// Must run before the texts below, which format kinds.size(). Until this call, kinds is
		// still null.
		loadCards();

		TextView kindsnumber = (TextView) findViewById(R.id.buycards_text_number);
		TextView pricenumber = (TextView) findViewById(R.id.buycards_text_price);
		TextView extranumber = (TextView) findViewById(R.id.buycards_text_extranumber);

		SpannableString sps3 = new SpannableString(getResources().getString(R.string.buy_cards_price));
		SpannableString sps2 = new SpannableString(getResources().getString(R.string.buy_cards_kinds));
		String str = getResources().getString(R.string.buy_cards_extranumber);
		// The deck count is supplied as both format arguments.
		SpannableString sps1 = new SpannableString(String.format(str, kinds.size(),kinds.size()));

		// Only the first two characters are drawn 2.5 times larger, so each of these strings must
		// be at least two characters long or setSpan throws.
		sps3.setSpan(new RelativeSizeSpan(2.5f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sps2.setSpan(new RelativeSizeSpan(2.5f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sps1.setSpan(new RelativeSizeSpan(2.5f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		kindsnumber.setText(sps2);
		pricenumber.setText(sps3);
		extranumber.setText(sps1);

		TextView intro=(TextView) findViewById(R.id.buycards_detail_intro);
		// The introduction also uses the deck count left after removal.
		intro.setText(String.format(getResources().getString(R.string.buy_cards_detail_introduce),kinds.size()));
		
	}

	// 为第index组示例卡牌设置图片和名称
	@SuppressWarnings("resource")
	private void bindCardImages(int index) {
		View kindsView = null;
		int[] cardsdrawableid = null;
		int[] cardtextids = null;
		// Only index 1 and 2 select a set, and initViews calls this with just those two values.
		if (index == 1) {
			kindsView = findViewById(R.id.parent_set_a);
			cardsdrawableid = new int[] { R.drawable.buy_sample_a01, R.drawable.buy_sample_a02, R.drawable.buy_sample_a03, R.drawable.buy_sample_a04,
					R.drawable.buy_sample_a05, R.drawable.buy_sample_a06, R.drawable.buy_sample_a07, R.drawable.buy_sample_a08,
					R.drawable.buy_sample_a09, R.drawable.buy_sample_a10, R.drawable.buy_sample_a11, R.drawable.buy_sample_a12 };
			cardtextids = new int[] { R.string.buy_sample_a01_name, R.string.buy_sample_a02_name, R.string.buy_sample_a03_name, R.string.buy_sample_a04_name,
					R.string.buy_sample_a05_name, R.string.buy_sample_a06_name, R.string.buy_sample_a07_name, R.string.buy_sample_a08_name,
					R.string.buy_sample_a09_name, R.string.buy_sample_a10_name, R.string.buy_sample_a11_name, R.string.buy_sample_a12_name };
		} else if (index == 2) {
			kindsView = findViewById(R.id.parent_set_b);
			cardsdrawableid = new int[] { R.drawable.buy_sample_b01, R.drawable.buy_sample_b02, R.drawable.buy_sample_b03, R.drawable.buy_sample_b04,
					R.drawable.buy_sample_b05, R.drawable.buy_sample_b06, R.drawable.buy_sample_b07, R.drawable.buy_sample_b08,
					R.drawable.buy_sample_b09, R.drawable.buy_sample_b10, R.drawable.buy_sample_b11, R.drawable.buy_sample_b12 };
			cardtextids = new int[] { R.string.buy_sample_b01_name, R.string.buy_sample_b02_name, R.string.buy_sample_b03_name, R.string.buy_sample_b04_name,
					R.string.buy_sample_b05_name, R.string.buy_sample_b06_name, R.string.buy_sample_b07_name, R.string.buy_sample_b08_name,
					R.string.buy_sample_b09_name, R.string.buy_sample_b10_name, R.string.buy_sample_b11_name, R.string.buy_sample_b12_name };
		}

		for (int i = 0; i < classIds.length; i++) {
			for (int j = 0; j < cardIds.length; j++) {

				// Slots run row by row: row i=2, cell j=3 gives 2*4+3 = 11, the twelfth entry
				// (buy_sample_a12 for set 1).
				int cardIndex = i * cardIds.length + j;
				// Each cell is found through its set container and then its row, because the same
				// cell ids repeat in every row.
				ImageView cardSetImg = (ImageView) (kindsView.findViewById(classIds[i]).findViewById(cardIds[j])).findViewById(R.id.card_img);
				TextView cardSetText = (TextView) (kindsView.findViewById(classIds[i]).findViewById(cardIds[j])).findViewById(R.id.card_text);
				cardSetImg.setBackgroundResource(cardsdrawableid[cardIndex]);
				cardSetText.setText(cardtextids[cardIndex]);

			}
		}

	}

	// 关闭当前页面，并传递参数
	private void finishWithResult(boolean result) {
		// Result code 1, with the launching intent carrying buyresult.
		Intent kindintent = getIntent();
		kindintent.putExtra("buyresult", result);
		setResult(1, kindintent);
		finish();
	}

	// 加载所有卡牌
	private void loadCards() {

		kinds = new ArrayList();
		try {
			// Only entries that contain a file named after themselves plus .info become decks. Any
			// exception ends the scan, and decks added before it are kept.
			String fileNames[] = this.getResources().getAssets().list("cards");
			for (int i = 0; i < fileNames.length; i++) {
				if (!java.util.Arrays.asList(getAssets().list("cards/" + fileNames[i])).contains(fileNames[i] + ".info")) continue;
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
				// Lines are joined without separators before splitting.
				while ((str = br.readLine()) != null) {
					br_StringBuffer.append(str);
				}
				// The names come from the part before '△', split on '#'. The first name is used
				// under Utils.sISZH (passed through PublicUtils.toLong when PublicUtils.YUYAN is
				// 0), the second otherwise; with fewer than two parts, kindName stays unset.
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

		// On this load the dialog adapter does not exist yet, so no refresh is sent.
		removeRemovedCards();

	}

	// 弹出显示所有牌的dialog
	final void showCardsDialog() {
		final Dialog dlg = new Dialog(this, R.style.dialog_nobackground);
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(R.layout.all_cards_view);
		dlg.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams layoutParams = dlg.getWindow().getAttributes();
		// The dialog takes nine tenths of each screen dimension; a screen 1080 wide gives 972.
		layoutParams.width = Utils.SCREEN_WIDTH * 9 / 10;
		layoutParams.height = Utils.SCREEN_HEIGHT * 9 / 10;

		// The title view also serves as the control that closes the dialog.
		TextView backBtn=(TextView) dlg.findViewById(R.id.all_card_title);
		backBtn.setTypeface(typeface);
		
		GridView grid = (GridView) dlg.findViewById(R.id.mycardslist);
		// Each opening builds a fresh adapter over the same kinds list and replaces the field.
		adapter = new TarotBuyPageActivity$TartorAllKindsListAdapter(this, this, kinds);
		grid.setAdapter(adapter);

		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		});

		dlg.show();

	}

	// 移除PublicUtils.sRemovedTarots中列出的牌组
	private void removeRemovedCards() {
		if (kinds != null) {
			// Removals are collected first and applied with removeAll, so the index loop never
			// skips an entry.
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

	// User clicked the "Buy Cards" button
	final void onBuyClicked() {
		// An already unlocked user gets a true result without a second purchase.
		if (Utils.isUnlocked) {
			finishWithResult(true);
		} else {
			// The request code lets onActivityResult hand this flow's result back to the helper.
			Utils.sHelper.launchPurchaseFlow(this, "78cards", PURCHASE_REQUEST_CODE, purchaseListener);
		}
	}

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// if we were disposed of in the meantime, quit.
			if (Utils.sHelper == null)
				return;

			// A missing helper, a failed flow or an unverified payload returns without closing the
			// page.
			if (result.isFailure()) {
				// 如果未启动支付或者支付失败
				return;
			}
			if (!Utils.verifyDeveloperPayload(purchase)) {
				return;
			}

			Log.d(Utils.TAG, "Purchase successful, is lifepurchase." + purchase.getSku());
			// Only Utils.SKU_CARDS ends the page with a true result. Another SKU clears
			// Utils.isUnlocked and leaves the page open.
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
			// Only results the helper does not claim fall through to the default handling.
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
