/*
 * Loads images in the background with a memory cache of soft references keyed by a caller-given
 * string (the "context" parameter). Most public load methods return a cached Drawable at once and
 * also fire imageLoaded. Otherwise they queue a LoadRequest on a bounded list, wake the loader
 * thread the constructor started, and return null. loadDrawableInternal serves a request: it reads
 * an existing local file, or downloads the URL and, when saveToDisk is set, writes a PNG copy to
 * the local path. queue, imageCache and saveToDisk are plain fields shared with that thread.
 */
package com.galnovel.publicutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class PublicImageLoader
{
	public interface ImageCallback {
		public void imageLoaded(int id, Drawable imageDrawable, String path);
		public void loadProgress(int downPer, String key, String path);
	}

	/**
	 * Maps a cache key to a SoftReference of its Drawable, so the garbage collector may clear an
	 * entry under memory pressure. A cleared entry is treated as a miss, and recycle removes
	 * entries.
	 */
	HashMap imageCache = null;
	boolean started = false;
	private final int defaultQueueSize = 30;
	/**
	 * Both constructors overwrite this: the one-argument form sets 30, and the other sets the
	 * caller's queueSize.
	 */
	private int maxQueueSize = 10;
	/**
	 * Pending LoadRequests, oldest at index 0. Duplicate checks use contains, so they rely on
	 * LoadRequest.equals.
	 */
	ArrayList queue = new ArrayList();
	private Context context = null;
	//加载完成的图片是否保存
	private boolean saveToDisk = true;

	/**
	 * notifyLoader synchronizes and notifies on this object, so the loader thread is woken through
	 * it.
	 */
	private Runnable loaderRunnable = new LoaderRunnable(this);
	Handler handler = new LoaderHandler(this);

	/**
	 * Starts a new loader thread right away, so each instance runs its own thread.
	 */
	public PublicImageLoader(Context context)
	{
		maxQueueSize = defaultQueueSize;
		imageCache = new HashMap();
		this.context = context;
		this.saveToDisk = PublicUtils.checkSDCard();
		started = true;
		startLoader();
	}
	
	/**
	 * Opens a file from the app's assets and wraps the decoded bitmap. Returns null when the asset
	 * cannot be opened.
	 */
	final Drawable loadAssetDrawable(String fileName){ 
		InputStream bitmap = null; 
		Drawable drawable = null; 
		try { 
			bitmap = context.getAssets().open(fileName);
		} catch (IOException e) { 
			e.printStackTrace(); 
			return null; 
		} 
		drawable = new BitmapDrawable(BitmapFactory.decodeStream(bitmap));
		return drawable; 
	}

	public PublicImageLoader(Context context, int queueSize)
	{
		maxQueueSize = queueSize;
		imageCache = new HashMap();

		this.context = context;
		this.saveToDisk = PublicUtils.checkSDCard();

		started = true;
		startLoader();
	}

	/**
	 * Decodes a local file at full size, then writes it back to the same path as PNG through
	 * saveBitmap. Returns null when decoding yields nothing or an IOException occurs.
	 */
	public Drawable decodeFile(String url)
	{
		Bitmap bitmap = null;
		try
		{
			InputStream content = new FileInputStream(new File(url));
			BufferedInputStream bs = new BufferedInputStream(content, 16 * 1024);
			bs.mark(0);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			bs.reset();
			bitmap = BitmapFactory.decodeStream(bs, null, options);
			content.close();
			bs.close();
			if (bitmap != null)
			{
				saveBitmap(bitmap, url);
			}
		} catch (MalformedURLException e1)
		{
			e1.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return bitmap == null ? null : new BitmapDrawable(bitmap);
	}

	/**
	 * Fetches encodedUrl with URL.getContent and decodes it at full size (inSampleSize 1). When
	 * saveToFile is true it saves a PNG at borderKey, which loadDrawableInternal passes as the
	 * local file path. Any IOException or undecodable data gives null.
	 */
	public Drawable loadImage(String path, String encodedUrl,
			String borderKey, boolean decode, boolean saveToFile)
	{
		try
		{
			Utils.vlog("loadImage-->start");
			InputStream content = (InputStream) new URL(encodedUrl).getContent();
			BufferedInputStream bs = new BufferedInputStream(content);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			Bitmap bitmap = BitmapFactory.decodeStream(bs, null, options);

			content.close();
			bs.close();
			if (bitmap != null && saveToFile)
			{
				saveBitmap(bitmap, borderKey);
			}

			Utils.vlog("loadImage-->end");
			return bitmap == null ? null : new BitmapDrawable(bitmap);
		} catch (MalformedURLException e1)
		{
			e1.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	final Drawable loadDrawableInternal(int id, String path, ImageCallback callBack, boolean decode, boolean urlOrLocalPath, String context){
		String encodedUrl = URLEncoder.encode(path); 
		encodedUrl = encodedUrl.replaceAll("%2F", "/");
		encodedUrl = encodedUrl.replaceAll("%3A", ":");
		encodedUrl = encodedUrl.replaceAll("\\+", "%20");
		try {
			// 完整路径时直接使用，否则按目录取得本地路径
			String filePath =  urlOrLocalPath? path: PublicUtils.getPathByDir(path, context);
			Drawable drawable = null; 
			File file = new File(filePath);
			// A file already on disk takes priority over the network. With decode set it is read
			// through PublicUtils.getBitmap, otherwise through Drawable.createFromPath.
			if(file.exists()){
				if(decode){
					Bitmap bitmap = PublicUtils.getBitmap(filePath);
					if(bitmap != null)
						drawable =  new BitmapDrawable(bitmap);
					return drawable;
				}else{
					drawable  = Drawable.createFromPath(filePath);
					return drawable;
				}
			}else {
				// 否则的要保存SD卡
				return loadImage(path, encodedUrl, filePath,decode, saveToDisk);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}catch(OutOfMemoryError e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Takes the same download, decode and save steps as loadImage, but uses id directly as the URL
	 * without encoding it.
	 */
	private Drawable loadDrawableFromUrl(String id, String borderKey,
			boolean decode, boolean saveToFile)
	{
		try
		{
			Utils.vlog("loadImage-->start");
			InputStream content = (InputStream) new URL(id).getContent();
			BufferedInputStream bs = new BufferedInputStream(content);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			Bitmap bitmap = BitmapFactory.decodeStream(bs, null, options);

			content.close();
			bs.close();
			if (bitmap != null && saveToFile)
			{
				saveBitmap(bitmap, borderKey);
			}

			Utils.vlog("loadImage-->end");
			return bitmap == null ? null : new BitmapDrawable(bitmap);
		} catch (MalformedURLException e1)
		{
			e1.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 开始图片加载线程
	 * 
	 */
	private void startLoader()
	{
		// The thread runs loaderRunnable, which notifyLoader later wakes when work is queued.
		new Thread(loaderRunnable).start();
	}

	/**
	 * 通知线程
	 */
	private void notifyLoader()
	{
		// notify must be called while holding this object's monitor, or it throws
		// IllegalMonitorStateException. It wakes one thread waiting on the object.
		synchronized (loaderRunnable)
		{
			loaderRunnable.notify();
		}
	}
	
	/**
	 * On a cache hit the callback runs synchronously on the caller's thread before the Drawable is
	 * returned.
	 */
	public Drawable loadDrawable(int id, String path, ImageCallback callBack, boolean decode,
			String context)
	{
		// Each load method overwrites the shared saveToDisk flag before queueing.
		// loadDrawableInternal reads the flag only when it runs, so the value in force at that
		// moment applies, not the one set with the request.
		saveToDisk = true;
		// 先从缓存中查找
		if (imageCache.containsKey(context))
		{
			// The key exists, but the reference may already be cleared; in that case the code
			// falls through and queues a reload.
			SoftReference softReference = (SoftReference) imageCache
					.get(context);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null)
			{
				callBack.imageLoaded(id, drawable,path);
				return drawable;
			}
		}
		// 如果缓存中没找到，新开加载图片的线程来解决
		boolean urlOrLocalPath = false;
		// A false urlOrLocalPath makes loadDrawableInternal resolve path to a local file through
		// PublicUtils.getPathByDir.
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context);
		// If an equal request is already waiting, nothing is added and the loader is not notified
		// again.
		if (!queue.contains(req))
		{
			// At capacity the oldest request is dropped with no callback. For example, with
			// maxQueueSize 30 and 30 waiting, the 31st request evicts index 0.
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		// A null return means the result will arrive through callBack later, if the request is not
		// evicted first.
		return null;
	}

	public Drawable loadDrawable(int id, String path, ImageCallback callBack, boolean decode,
			String context, boolean saveToFile)
	{
		// Unlike the other overloads, this one lets the caller decide whether a downloaded copy is
		// saved to disk.
		this.saveToDisk = saveToFile;
		// 先从缓存中查找
		if (imageCache.containsKey(context))
		{
			SoftReference softReference = (SoftReference) imageCache
					.get(context);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null)
			{
				callBack.imageLoaded(id, drawable,path);
				return drawable;
			}
		}
		// 如果缓存中没找到，新开加载图片的线程来解决
		boolean urlOrLocalPath = false;
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context);
		if (!queue.contains(req))
		{
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}

	/**
	 * Same flow as the other overloads, except that localPath is also handed to the LoadRequest.
	 */
	public Drawable loadDrawable(int id, String path, String localPath,
			ImageCallback callBack, boolean decode, String context)
	{
		saveToDisk = true;
		// 先从缓存中查找
		if (imageCache.containsKey(context))
		{
			SoftReference softReference = (SoftReference) imageCache
					.get(context);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null)
			{
				callBack.imageLoaded(id, drawable,path);
				return drawable;
			}
		}
		// 如果缓存中没找到，新开加载图片的线程来解决
		boolean urlOrLocalPath = false;
		// This LoadRequest constructor also takes localPath.
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context, localPath);
		if (!queue.contains(req))
		{
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}
	
	/**
	 * On a cache hit the callback gets id 0 and the cache key in place of path.
	 */
	public Drawable loadDrawableFromAssert(String path, ImageCallback callBack,
			String context) {
		saveToDisk = true;
		// 先从缓存中查找
		if (imageCache.containsKey(context)) {
			SoftReference softReference = (SoftReference) imageCache
					.get(context);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null) {
				callBack.imageLoaded(0, drawable, context);
				return drawable;
			}
		}
		// 如果缓存中没找到，新开加载图片的线程来解决
		boolean urlOrLocalPath = true;// True 表示全路径
		// This LoadRequest constructor takes no id or decode flag.
		LoadRequest req = new LoadRequest(this, path, callBack, urlOrLocalPath,
				context);
		if (!queue.contains(req)) {
			if (queue.size() >= maxQueueSize) {
				queue.remove(0);
				queue.add(req);
			} else {
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}
	
	public Drawable loadDrawableIgnoreCache(int id, String path,
			ImageCallback callBack, boolean decode, String context){
		saveToDisk = true;
		// 不查缓存，新开加载图片的线程来解决
		boolean urlOrLocalPath = false;
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context);
		// Because adds always go through the contains check, at most one equal request is queued.
		// Removing it first makes the check below always pass, so the request is re-added at the
		// tail and the loader is always notified.
		queue.remove(req);
		if (!queue.contains(req))
		{
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}

	public Drawable loadLocalDrawable(int id, String path, ImageCallback callBack,
			boolean decode, String context)
	{
		saveToDisk = true;
		// 先从缓存中查找
		if (imageCache.containsKey(context))
		{
			SoftReference softReference = (SoftReference) imageCache
					.get(context);
			Drawable drawable = (Drawable) softReference.get();
			if (drawable != null)
			{
				callBack.imageLoaded(id, drawable,path);
				return drawable;
			}
		}
		// 如果缓存中没找到，新开加载图片的线程来解决
		boolean urlOrLocalPath = true;
		// A true urlOrLocalPath means loadDrawableInternal uses path itself as the file path.
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context);
		if (!queue.contains(req))
		{
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}
	

	public Drawable loadLocalDrawableIgnoreCache(int id, String path, ImageCallback callBack,
			boolean decode, String context){
		saveToDisk = true;
		// 不查缓存，新开加载图片的线程来解决
		boolean urlOrLocalPath = true;
		LoadRequest req = new LoadRequest(this, path, id, callBack, decode,
				urlOrLocalPath, context);
		queue.remove(req);
		if (!queue.contains(req))
		{
			if (queue.size() >= maxQueueSize)
			{
				queue.remove(0);
				queue.add(req);
			} else
			{
				queue.add(req);
			}
			notifyLoader();
		}
		return null;
	}
	

	
	/**
	 * Removes the entry and, if it still holds a BitmapDrawable, recycles the bitmap at once. Any
	 * view still drawing it will fail, so call this only after the image is no longer shown.
	 */
	public void recycle(String imageKey)
	{
		if (imageCache != null)
		{
			SoftReference softReference = (SoftReference) imageCache.remove(imageKey);
			if (softReference != null)
			{
				Drawable oldDrawable = (Drawable) softReference.get();
				if (oldDrawable != null && oldDrawable instanceof BitmapDrawable)
				{
					Bitmap bitmap = ((BitmapDrawable) oldDrawable).getBitmap();
					// The other branches do nothing: with no entry, a cleared reference or a
					// non-bitmap drawable, nothing is recycled.
					bitmap.recycle();
				}
			}
		}
	}
	
	/**
	 * Creates missing parent directories and writes the bitmap as PNG to the path. Errors are only
	 * printed, so callers cannot tell whether the file was written.
	 */
	public void saveBitmap(Bitmap bitmap, String url)
	{
		File file = new File(url);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists())
		{
			parent.mkdirs();
		}
		try
		{
			file.createNewFile();
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		if (fos != null)
		{
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			try
			{
				fos.flush();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			try
			{
				fos.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

}
