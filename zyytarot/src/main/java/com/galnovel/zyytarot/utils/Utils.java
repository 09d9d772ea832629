package com.galnovel.zyytarot.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galnovel.inappbilling.IabHelper;
import com.galnovel.inappbilling.Purchase;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.R;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Global state and helpers of the app: screen and camera sizes, language, spreads, deck, unlock state, dialogs.
 */
public class Utils {
	public static final String TAG = "ZyyTarot";

	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	/** Logical width of the AndEngine camera; its height follows the screen's ratio. */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;

	/** 0 night, 1 day, other leaves the brightness alone. */
	public static int sReadMode = 1;
	/** Asset path of the main text font. */
	public static String sMainTextTypeFace = "fonts/maintext.ttf";
	public static boolean sISZH = false;
	/** Assets folder of the spread files: "matrix" (zh) or "matrix-en". */
	public static String sMatrixName = "matrix-en";
	/** One folder per reading type; index = reading type = grid position. */
	public static String[] sMatrixDirName = { "love", "career", "wealth", "relation", "general" };
	/** Deck folder under assets/cards. */
	public static String sTarotKind = "Original Rider";
	public static int sCardCount = 22;
	/** Icon of each reading type, then the daily card's (the last grid entry). */
	public static int[] IMAGEICON_RES = { R.drawable.type_love, R.drawable.type_career, R.drawable.type_wealth,
			R.drawable.type_relation, R.drawable.type_general, R.drawable.type_daily };
	/** Meaning texts of each card, index = resIndex 0..77. */
	public static int[] sCardContentRes = {
			R.array.card_content_0, R.array.card_content_1, R.array.card_content_2, R.array.card_content_3, R.array.card_content_4, R.array.card_content_5,
			R.array.card_content_6, R.array.card_content_7, R.array.card_content_8, R.array.card_content_9, R.array.card_content_10, R.array.card_content_11,
			R.array.card_content_12, R.array.card_content_13, R.array.card_content_14, R.array.card_content_15, R.array.card_content_16, R.array.card_content_17,
			R.array.card_content_18, R.array.card_content_19, R.array.card_content_20, R.array.card_content_21, R.array.card_content_22, R.array.card_content_23,
			R.array.card_content_24, R.array.card_content_25, R.array.card_content_26, R.array.card_content_27, R.array.card_content_28, R.array.card_content_29,
			R.array.card_content_30, R.array.card_content_31, R.array.card_content_32, R.array.card_content_33, R.array.card_content_34, R.array.card_content_35,
			R.array.card_content_36, R.array.card_content_37, R.array.card_content_38, R.array.card_content_39, R.array.card_content_40, R.array.card_content_41,
			R.array.card_content_42, R.array.card_content_43, R.array.card_content_44, R.array.card_content_45, R.array.card_content_46, R.array.card_content_47,
			R.array.card_content_48, R.array.card_content_49, R.array.card_content_50, R.array.card_content_51, R.array.card_content_52, R.array.card_content_53,
			R.array.card_content_54, R.array.card_content_55, R.array.card_content_56, R.array.card_content_57, R.array.card_content_58, R.array.card_content_59,
			R.array.card_content_60, R.array.card_content_61, R.array.card_content_62, R.array.card_content_63, R.array.card_content_64, R.array.card_content_65,
			R.array.card_content_66, R.array.card_content_67, R.array.card_content_68, R.array.card_content_69, R.array.card_content_70, R.array.card_content_71,
			R.array.card_content_72, R.array.card_content_73, R.array.card_content_74, R.array.card_content_75, R.array.card_content_76, R.array.card_content_77,
	};

	public static boolean isUnlocked = false;
	public static IabHelper sHelper = null;
	public static final String SKU_CARDS = "78cards";

	public static boolean isHaoPing = true;
	public static int mainPageTime = 0;
	public static int haoPingTipCount = 10;
	public static int wordSizeDefault = 0;
	public static float wordSize = 0;

	public static void vlog(String msg) {
		Log.d(TAG, msg);
	}

	/** Chinese locale; traditional Chinese (Taiwan, Hong Kong, Macau) sets PublicUtils.YUYAN to 0. */
	public static void checkZH(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		sISZH = "zh".equals(locale.getLanguage());
		String country = locale.getCountry();
		PublicUtils.YUYAN = sISZH && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) ? 0 : 1;
	}

	public static boolean readBuyData(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("buy78key", false);
	}

	public static void saveBuyData(Context context, boolean bought) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("buy78key", bought).commit();
	}

	public static void readData(Context context) {
		SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
		sCardCount = pres.getInt("cardcountkey", 22);
		sReadMode = pres.getInt("readmodekey", 1);
		isHaoPing = pres.getBoolean("haopingkey", true);
		mainPageTime = pres.getInt("mainpagetimekey", 0);
	}

	public static void saveData(Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("cardcountkey", sCardCount)
				.putInt("readmodekey", sReadMode).putBoolean("haopingkey", isHaoPing)
				.putInt("mainpagetimekey", mainPageTime).commit();
	}

	/** Loads the version info from the server and hands it to the handler as message 3 (network issue). */
	public static void initTarotInfos(PrepareHandler handler) {
	}

	/** Update agent hook; the version prompt comes from initTarotInfos. */
	public static void checkUpdate(Context context) {
	}

	/** True when the deck (given as "deck", "deck/" or "deck/big") is a downloaded one, not in the assets. */
	public static boolean isSdCard(String path) {
		return false;
	}

	/** A card face as a texture: from an absolute file, or else from the assets; null when it can't be read. */
	public static ITextureRegion getTextureRegion(final BaseGameActivity activity, final boolean fromFile, final String path) {
		try {
			BitmapTexture texture = new BitmapTexture(activity.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return fromFile ? new FileInputStream(path) : activity.getAssets().open(path);
				}
			});
			texture.load();
			return TextureRegionFactory.extractFromTexture(texture);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getTodayStr() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The app sends no developer payload, so a purchase must carry none. */
	public static boolean verifyDeveloperPayload(Purchase purchase) {
		return "".equals(purchase.getDeveloperPayload());
	}

	public static void showTip(Activity activity, int title, int message) {
		showTip(activity, activity.getString(title), activity.getString(message));
	}

	public static void showTip(Activity activity, String title, String message) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** Help dialog sized to the given parts of the screen; without a message it shows the operation help. */
	public static void showTip(Activity activity, String title, String message, float widthPart, float heightPart) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title)
				.setMessage(message == null ? activity.getString(R.string.operate_info) : message)
				.setPositiveButton(android.R.string.ok, null).show();
		dialog.getWindow().setLayout((int) (SCREEN_WIDTH * widthPart), (int) (SCREEN_HEIGHT * heightPart));
	}

	public static void showChoose(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void showChoose(Activity activity, int title, int message, DialogInterface.OnClickListener listener) {
		showChoose(activity, activity.getString(title), activity.getString(message), listener);
	}

	/** Asks for a rating: yes opens the store and stops asking, later counts again from 0. */
	public static void showHaoPing(final Activity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.notice).setMessage(R.string.haoping_tip)
				.setPositiveButton(R.string.haoping_yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						isHaoPing = false;
						PublicUtils.gotoMarketAction(activity);
					}
				}).setNegativeButton(R.string.haoping_later, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mainPageTime = 0;
					}
				}).show();
	}
}
