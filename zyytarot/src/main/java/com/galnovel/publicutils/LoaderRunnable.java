package com.galnovel.publicutils;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;

/**
 * The image loader's worker: waits for queued requests, loads each (asset, local file or URL), caches the drawable
 * under the request's key and hands it to the loader's handler for the UI thread.
 */
public class LoaderRunnable implements Runnable {

	private final PublicImageLoader loader;

	public LoaderRunnable(PublicImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		while (loader.started) {
			LoadRequest req;
			// wait() releases this object's lock. A request added to the queue is picked up only
			// after a notify on this same runnable.
			synchronized (this) {
				while (loader.queue.isEmpty()) {
					try {
						wait();
					} catch (InterruptedException e) {
						// An interrupt ends the worker even when requests are still queued.
						return;
					}
				}
				req = (LoadRequest) loader.queue.remove(0);
			}
			Drawable drawable = req.asset ? loader.loadAssetDrawable(req.path)
					: loader.loadDrawableInternal(req.id, req.path, req.callBack, req.decode, req.urlOrLocalPath,
							req.localPath != null ? req.localPath : req.key);
			// A failed load is neither cached nor sent on, so its callback gets no message from
			// here.
			if (drawable != null) {
				loader.imageCache.put(req.key, new SoftReference<Drawable>(drawable));
				loader.handler.obtainMessage(0, new Object[] {req, drawable}).sendToTarget();
			}
		}
	}
}
