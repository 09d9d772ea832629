package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.utils.Utils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ZyyTarotServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteDeckPictureTest {
	private ZyyTarotServer server;

	@Before
	public void startServer() throws Exception {
		server = new ZyyTarotServer(0, 1);
		server.start();
		PublicUtils.sDomain = server.host();
		PublicUtils.initSaveDir(RuntimeEnvironment.getApplication(), "ZyyTarot");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void remoteDeckPictureLoadsFromTheServerAndIsCached() throws Exception {
		assertTrue(Utils.isSdCard("Classic Tarot/big"));
		assertFalse(Utils.isSdCard("Original Rider"));
		String url = "http://" + PublicUtils.sDomain + "/tarot/cards/Classic Tarot/big/The Fool.jpg";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TarotPicViewerActivity.class)
				.putExtra("cardType", "Classic Tarot/big").putExtra("imageUrl", url);
		TarotPicViewerActivity viewer = Robolectric.buildActivity(TarotPicViewerActivity.class, intent).setup().get();
		for (int i = 0; i < 200 && viewer.bitmap == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(viewer.bitmap);
		assertEquals(View.VISIBLE, viewer.picView.getVisibility());
		assertTrue(new File(PublicUtils.getPathByDir(url, "Classic Tarot/big")).exists());
	}
}
