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
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.FileType;
import com.galnovel.zyytarot.R;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Global state and helpers of the app: screen and camera sizes, language, spreads, deck, unlock state, dialogs.
 */
public class Utils {
	public static final String TAG = "ZyyTarot";

	/**
	 * Defaults. The sized showTip reads SCREEN_WIDTH and SCREEN_HEIGHT.
	 */
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	/** Logical width of the AndEngine camera; its height follows the screen's ratio. */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;

	/** 0 night, 1 day, other leaves the brightness alone. */
	public static int sReadMode = 1;
	/** Asset path of the main text font. */
	public static String sMainTextTypeFace = "fonts/maintext.ttf";
	/**
	 * Set by checkZH.
	 */
	public static boolean sISZH = false;
	/** Assets folder of the spread files: "matrix" (zh) or "matrix-en". */
	public static String sMatrixName = "matrix-en";
	/** One folder per reading type; index = reading type = grid position. */
	public static String[] sMatrixDirName = { "love", "career", "wealth", "relation", "general" };
	/** Deck folder under assets/cards. */
	public static String sTarotKind = "Original Rider";
	/**
	 * Saved under cardcountkey; 22 is also readData's fallback.
	 */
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

	/**
	 * Cleared by the yes button of showHaoPing; persisted only through saveData.
	 */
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
		// Example: zh_TW gives 0, zh_CN gives 1, and en_US gives 1, since sISZH is false.
		PublicUtils.YUYAN = sISZH && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) ? 0 : 1;
	}

	public static boolean readBuyData(Context context) {
		// buy78key stays apart from saveData's keys; only saveBuyData writes it.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("buy78key", false);
	}

	public static void saveBuyData(Context context, boolean bought) {
		// commit() writes at once, on the calling thread.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("buy78key", bought).commit();
	}

	public static void readData(Context context) {
		SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key falls back to the same default the field starts with.
		sCardCount = pres.getInt("cardcountkey", 22);
		sReadMode = pres.getInt("readmodekey", 1);
		isHaoPing = pres.getBoolean("haopingkey", true);
		mainPageTime = pres.getInt("mainpagetimekey", 0);
	}

	public static void saveData(Context context) {
		// Saves the same four values readData loads; other fields are not persisted here.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("cardcountkey", sCardCount)
				.putInt("readmodekey", sReadMode).putBoolean("haopingkey", isHaoPing)
				.putInt("mainpagetimekey", mainPageTime).commit();
	}

	/** Loads the version info from the helper server in the background and hands it to the handler as message 3. */
	public static void initTarotInfos(final PrepareHandler handler) {
		new Thread(new Runnable() {
			public void run() {
				try {
					InputStream in = new URL("http://" + HttpUtils.sDomainHelperName + "/tarot/tarotinfo.xml").openStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					// read returns -1 at end of stream, which ends the copy.
					for (int n; (n = in.read(buffer)) > 0; ) {
						bytes.write(buffer, 0, n);
					}
					in.close();
					TarotInfo info = new TarotInfo(handler);
					info.analyseBean(bytes.toByteArray());
					// Nothing is posted after the screen stopped, or for a versionCode not above
					// 0.
					if (!handler.isStop && info.versionCode > 0) {
						handler.obtainMessage(3, info).sendToTarget();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/** Update agent hook; the version prompt comes from initTarotInfos. */
	public static void checkUpdate(Context context) {
	}

	/** The application, set when it starts; isSdCard looks into its assets. */
	public static Context sAppContext = null;

	/**
	 * True when the deck (given as "deck", "deck/" or "deck/big") is a remote one: its info file ships under
	 * assets/cards, its images don't (but for big/The World.jpg, the buy pages' preview).
	 */
	public static boolean isSdCard(String path) {
		// Only the first path part names the deck: "Deck/big" gives "Deck".
		String kind = path.split("/")[0];
		try {
			String[] files = sAppContext.getAssets().list("cards/" + kind);
			// list() returns direct entries only, so the big subfolder's preview is not counted as
			// a .jpg.
			return Arrays.asList(files).contains(kind + ".info") && Arrays.stream(files).noneMatch(f -> f.endsWith(".jpg"));
		} catch (IOException e) {
			// An unreadable asset folder counts as not remote.
			return false;
		}
	}

	/**
	 * The card faces of a deck to download: from the server's /tarot/cards/&lt;deck&gt;/ into the downloaded decks' folder
	 * that the readings read, each marked saved when its file is there already (and checkSaved is set).
	 */
	public static ArrayList<FileType> checkExist(Context context, String kindDir, int type, boolean checkSaved) {
		ArrayList<FileType> files = new ArrayList<FileType>();
		String dir = PublicUtils.getFilePath(context, "PerfectTarotInfo") + "/" + kindDir;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("cards/" + kindDir + "/" + kindDir + ".info"), "UTF-8"));
			StringBuffer info = new StringBuffer();
			for (String line; (line = reader.readLine()) != null; ) {
				info.append(line);
			}
			reader.close();
			// Lines are joined without breaks. The text before the first △ is a header; each later
			// part holds cards split by #, and each card's image name comes after its first @.
			// Example: "x@A#y@B" gives A.jpg and B.jpg.
			String[] parts = info.toString().split("△");
			// Part 0, the header, is skipped.
			for (int i = 1; i < parts.length; i++) {
				for (String card : parts[i].split("#")) {
					// Every card entry needs an @. One without it throws
					// ArrayIndexOutOfBoundsException out of the method, since only IOException is
					// caught.
					String name = card.split("@")[1];
					FileType file = new FileType();
					file.url = "http://" + PublicUtils.sDomain + "/tarot/cards/" + kindDir + "/" + name + ".jpg";
					file.path = dir + "/" + name + ".jpg";
					// With checkSaved off, every file is marked unsaved.
					file.isSaved = checkSaved && new File(file.path).exists();
					files.add(file);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On a read error, returns the files collected so far, possibly none.
		return files;
	}

	/** A card face as a texture: from an absolute file, or else from the assets; null when it can't be read. */
	public static ITextureRegion getTextureRegion(final BaseGameActivity activity, final boolean fromFile, final String path) {
		try {
			BitmapTexture texture = new BitmapTexture(activity.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					// With fromFile the path is absolute; otherwise it is relative to the assets
					// root.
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
		// Today in the default time zone, as zero-padded year-month-day.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The app sends no developer payload, so a purchase must carry none. */
	public static boolean verifyDeveloperPayload(Purchase purchase) {
		// A null payload fails too.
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
		// The size is set after show(), once the dialog's window exists.
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title)
				.setMessage(message == null ? activity.getString(R.string.operate_info) : message)
				.setPositiveButton(android.R.string.ok, null).show();
		// Example: widthPart 0.8 on a 480-wide screen gives 384 px.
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
						// isHaoPing persists only through a later saveData.
						isHaoPing = false;
						PublicUtils.gotoMarketAction(activity);
					}
				}).setNegativeButton(R.string.haoping_later, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Resets the count, so the prompt can come back.
						mainPageTime = 0;
					}
				}).show();
	}
}
