/*
 * Static helpers for form POSTs through the android-async-http library. post sends through one
 * shared AsyncHttpClient configured once at class load, while postSync creates a new
 * SyncHttpClient on every call, which delivers the response to the handler on the calling thread.
 */
package com.galnovel.publicutils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

public class HttpUtils
{
	private static AsyncHttpClient client = new AsyncHttpClient();
	public static int sTimeOut = 15 * 1000; // 这是超时时间15秒
	public static final String NET_ERROR = "-1";
	public static final String ANALYZE_ERROR = "-2";
	public static String sDomainName = "main.service.example";
	public static String sDomainHelperName = "helper.service.example";

	public HttpUtils()
	{

	}

	static
	{
		// Runs once at class load, so later changes to sTimeOut do not reach the shared client.
		client.setTimeout(sTimeOut);
	}

	public static void post(String url, RequestParams params,
			ResponseHandlerInterface responseHandler)
	{
		client.post(url, params, responseHandler);
	}

	public static void postSync(String url, RequestParams params,
			ResponseHandlerInterface responseHandler)
	{
		// This client is never given sTimeOut and keeps the library's default timeout.
		SyncHttpClient syncHttpClient = new SyncHttpClient();
		syncHttpClient.post(url, params, responseHandler);
	}

}
