/*
 * Holds static constants for horoscope period types and zodiac sign indices, plus two mutable
 * statics that are shared across screens. getYunShi posts a request for one sign, using the
 * current sYunShiType, to the yunshi page on HttpUtils.sDomainName. It hands the reply to a
 * YunShiHttpHandler that wraps the caller's Android Handler. sYunShiType must be set before
 * calling getYunShi, because the request reads it at that moment.
 */
package com.galnovel.yunshi.utils;

import android.os.Handler;

import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

public class YunShiUtils {

	/**
	 * 运势所选的星座
	 */
	public static int sXingZuo=0;
	
	/**
	 * 运势的类型
	 */
	public static int sYunShiType=2;
	
	public static final String ITEM_KEY="item_key";

	/**
	 * Period types; the values from 0 to 5 are the keys of the map in YunShiBean. SHIZI and NIAN
	 * are both 4, so they refer to the same entry.
	 */
	public static final int MINGRI=1;
	public static final int JINRI=0;
	public static final int SHIZI=4;
	public static final int YUE=3;
	public static final int ZHOU=2;
	public static final int NIAN=4;
	public static final int NIAN_AIQING=5;
	
	public static final int TAROT_XINGZUO=1;
	public static final int TAROT_SHENGXIAO=2;
	
	public static final String YUNSHI_TYPE_KEY="yunshitypekey";
	
	/**
	 * Sign indices run from 0 to 11 with no duplicates.
	 */
	public static final int CHUNV=5;
	public static final int JUXIE=3;
	public static final int TIANXIE=7;
	public static final int SHUANGZI=2;
	public static final int BAIYANG=0;
	public static final int JINNIU=1;
	public static final int SHESHOU=8;
	public static final int TIANCHENG=6;
	public static final int SHUANGYU=11;
	public static final int SHUIPING=10;
	public static final int MOJIE=9;
	
	
	public static void getYunShi(int xingzuoIndex, Handler handler){
		
		YunShiHttpHandler httpHandler=new YunShiHttpHandler(handler);
		
		StringBuffer sb=new StringBuffer("http://");
		sb.append(HttpUtils.sDomainName).append("/?main_page=yunshi");
		RequestParams params=new RequestParams();
		params.put("xingzuo_id", String.valueOf(xingzuoIndex));
		params.put("yunshi_type", String.valueOf(sYunShiType));
		HttpUtils.post(sb.toString(), params, httpHandler);
		
	}
	
	
	
	
}
