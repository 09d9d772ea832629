package com.galnovel.publicutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Shared helpers: language, save folders, files, sharing, store and mail, analytics hooks.
 */
public class PublicUtils {
	/** Language: 0 traditional Chinese (texts go through toLong), 1 otherwise. */
	public static int YUYAN = 1;
	/** Host of the remote deck images; the config's main-domain replaces it. */
	public static String sDomain = "main.service.example";
	/** Deck folders that are not offered. */
	public static ArrayList<String> sRemovedTarots = new ArrayList<String>();
	/** Folder of the saved spreads and shared pictures; null without storage. */
	public static String PIC_DIR = null;
	/** Folder of the downloaded decks. */
	public static String SAVE_DIR = null;

	/** The shared image loader, made on the first call (on the UI thread, where it delivers). */
	private static PublicImageLoader sImageLoader = null;

	/** Loads the config (main-domain, removed decks) from the helper server in the background. */
	public static void init(Context context) {
		// Runs off the UI thread. Any failure, including no network, only logs the exception and
		// is not retried.
		new Thread(new Runnable() {
			public void run() {
				try {
					InputStream in = new URL("http://" + HttpUtils.sDomainHelperName + "/tarot/config.xml").openStream();
					XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
					reader.setContentHandler(new ConfigHandler());
					reader.parse(new InputSource(in));
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public static PublicImageLoader getImageLoader(Context context) {
		if (sImageLoader == null) {
			// Keeps the application context, so the loader does not hold on to the calling
			// activity.
			sImageLoader = new PublicImageLoader(context.getApplicationContext());
		}
		return sImageLoader;
	}

	/** Sets the save folders to savePath under the app's storage. */
	public static void initSaveDir(Context context, String savePath) {
		SAVE_DIR = getFilePath(context, savePath);
		// Both folders are the same path, and both are null when the folder can't be created.
		PIC_DIR = SAVE_DIR;
	}

	/** A folder under the app's storage (external when mounted), created when missing; null if it can't be. */
	public static String getFilePath(Context context, String name) {
		// getExternalFilesDir can return null even when storage is mounted, hence the fallback to
		// internal storage.
		File root = checkSDCard() ? context.getExternalFilesDir(null) : null;
		File dir = new File(root != null ? root : context.getFilesDir(), name);
		// An existing folder is reused. When mkdirs fails, the caller gets null.
		return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
	}

	/** Local cache file of a remote image: its file name under the folder dir of SAVE_DIR. */
	public static String getPathByDir(String path, String dir) {
		// Example: path "x/y/b.jpg" with dir "rider" gives SAVE_DIR + "/rider/b.jpg". A path with
		// no slash is used whole.
		return SAVE_DIR + "/" + dir + "/" + path.substring(path.lastIndexOf('/') + 1);
	}

	public static boolean checkSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static Bitmap getBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** Simplified to traditional Chinese. */
	public static String toLong(String text) {
		return text == null ? null : ZhConverterUtil.toTraditional(text);
	}

	public static String getNowTime(String pattern) {
		// Formats in the device's default locale and time zone.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** The whole file; "" when it does not exist yet, null when it can't be read. */
	public static String readStrFromFile(String dir, String name) {
		if (dir == null) {
			return null;
		}
		File file = new File(dir, name);
		if (!file.exists()) {
			return "";
		}
		try {
			FileInputStream in = new FileInputStream(file);
			// The file is read whole into one array sized from its length, so its size must fit in
			// an int.
			byte[] bytes = new byte[(int) file.length()];
			int read = 0;
			while (read < bytes.length) {
				// read may return fewer bytes than asked, so it loops until the array is full.
				read += in.read(bytes, read, bytes.length - read);
			}
			in.close();
			// Decoded as UTF-8, the same charset writeStrToFile encodes with.
			return new String(bytes, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean writeStrToFile(String dir, String name, String text, boolean append) {
		if (dir == null) {
			return false;
		}
		try {
			// Creates the folder if it is missing. The result is not checked; a failure shows up
			// when the file is opened.
			new File(dir).mkdirs();
			// When append is false, an existing file is truncated first.
			FileOutputStream out = new FileOutputStream(new File(dir, name), append);
			out.write(text.getBytes("UTF-8"));
			out.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static void toastInfo(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void sendText(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, null));
	}

	public static void sendTextAndPic(Activity activity, String text, String file) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The authority is the package name plus ".files". A FileProvider must be declared with
		// that authority, and the file must lie in a path it shares, or getUriForFile throws.
		intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", new File(file)));
		// Lets the app that receives the intent read the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(intent, null));
	}

	/** Opens the app's page in the store. */
	public static void gotoMarketAction(Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void gotoEmail(Activity activity, String subject, String to) {
		// The recipient goes in the mailto URI, and the subject goes in the extra.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** Analytics hooks of every screen; the app sends no analytics. */
	public static void onPauseAction(Context context) {
	}

	public static void onResumeAction(Context context) {
	}

	public static void umengSafeExit(Activity activity) {
	}
}
