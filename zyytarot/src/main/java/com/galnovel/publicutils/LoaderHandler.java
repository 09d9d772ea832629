package com.galnovel.publicutils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

/** Delivers a loaded image to its request's callback on the thread that made the loader, with the cache key. */
public class LoaderHandler extends Handler {

	public LoaderHandler(PublicImageLoader loader) {
	}

	@Override
	public void handleMessage(Message msg) {
		// The worker sends {request, drawable}. The drawable reaches the callback together with
		// the request's id and key.
		Object[] loaded = (Object[]) msg.obj;
		LoadRequest req = (LoadRequest) loaded[0];
		req.callBack.imageLoaded(req.id, (Drawable) loaded[1], req.key);
	}
}
