package com.galnovel.yunshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galnovel.publicutils.HttpUtils;
import com.galnovel.yunshi.bean.YunShiBean;
import com.galnovel.yunshi.bean.YunShiItemBean;
import com.galnovel.yunshi.utils.YunShiUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ZyyTarotServer;

@RunWith(RobolectricTestRunner.class)
public class YunShiLoadTest {
	private ZyyTarotServer server;

	@Before
	public void startServer() throws Exception {
		server = new ZyyTarotServer(0, 1);
		server.start();
		HttpUtils.sDomainName = server.host();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static YunShiBean load(int sign, int type) throws InterruptedException {
		AtomicReference<YunShiBean> result = new AtomicReference<>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == YunShiBean.TAG) result.set((YunShiBean) msg.obj);
			}
		};
		YunShiUtils.sYunShiType = type;
		YunShiUtils.getYunShi(sign, handler);
		for (int i = 0; i < 200 && result.get() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no reply", result.get());
		return result.get();
	}

	@Test
	public void signAndTypeGiveTheirOwnSixBlocks() throws Exception {
		YunShiBean leo = load(YunShiUtils.SHIZI, YunShiUtils.TAROT_XINGZUO);
		assertEquals(YunShiBean.SUCC, leo.getStatus());
		for (int item = 0; item < 6; item++) {
			YunShiItemBean bean = (YunShiItemBean) leo.getYunShiItems().get(item);
			assertEquals(2, bean.getContents().size());
			assertNotNull(bean.getDateTip());
		}
		assertTrue(((YunShiItemBean) leo.getYunShiItems().get(0)).getStrContent().startsWith("Leo, today"));
		YunShiBean dragon = load(4, YunShiUtils.TAROT_SHENGXIAO);
		assertTrue(((YunShiItemBean) dragon.getYunShiItems().get(0)).getStrContent().startsWith("Dragon, this week"));
	}

	@Test
	public void stoppedServerGivesNetworkError() throws Exception {
		server.stop();
		assertEquals(HttpUtils.NET_ERROR, load(0, YunShiUtils.TAROT_XINGZUO).getStatus());
	}
}
