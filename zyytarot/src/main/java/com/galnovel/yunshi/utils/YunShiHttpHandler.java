package com.galnovel.yunshi.utils;

import android.os.Handler;

import com.galnovel.publicutils.HttpUtils;
import com.galnovel.yunshi.bean.YunShiBean;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Parses the horoscope reply into a YunShiBean and hands it to the screen's handler as message YunShiBean.TAG;
 * a failed request hands on a bean with the network error status.
 */
public class YunShiHttpHandler extends AsyncHttpResponseHandler {

	private Handler handler;

	public YunShiHttpHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		YunShiBean bean = new YunShiBean();
		// Success and failure both send message YunShiBean.TAG, so the screen tells them apart by
		// the bean's status.
		bean.analyseBean(responseBody);
		handler.obtainMessage(YunShiBean.TAG, bean).sendToTarget();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		YunShiBean bean = new YunShiBean();
		// The status code, the body and the error are dropped; every failure reads as a network
		// error.
		bean.setStatus(HttpUtils.NET_ERROR);
		handler.obtainMessage(YunShiBean.TAG, bean).sendToTarget();
	}
}
