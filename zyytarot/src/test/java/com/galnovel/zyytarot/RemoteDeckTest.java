/*
 * Checks that deck pictures are fetched over HTTP from a server started before each test, whose
 * host is written into PublicUtils.sDomain so URLs built by the app point at it, and which is
 * stopped after each test. Loading runs off the main thread and posts results back, so waitFor
 * sleeps and drains the main looper until a condition holds. The tests cover a gallery cell and
 * the picture viewer it opens, TestActivity's single card, and downloading a whole deck twice.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.galnovel.publicutils.PublicUtils;
import com.galnovel.zyytarot.beans.KindBean;
import com.galnovel.zyytarot.utils.Utils;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.ZyyTarotServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteDeckTest {
	private ZyyTarotServer server;

	@Before
	public void startServer() throws Exception {
		server = new ZyyTarotServer(0, 1);
		server.start();
		// Set after start() so host() reports the address the server actually bound.
		PublicUtils.sDomain = server.host();
		// Gives PublicUtils its save folder, under which the fetched and downloaded pictures are
		// stored.
		PublicUtils.initSaveDir(RuntimeEnvironment.getApplication(), "ZyyTarot");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Polls up to 400 times at 50 ms, about 20 seconds, draining the main looper each round so
	 * posted results land; it fails with "timed out" if the condition is still false.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The viewer's picture sits in the middle of the screen. */
	static void assertCentred(TarotPicViewerActivity viewer) {
		float[] values = new float[9];
		viewer.picView.getImageMatrix().getValues(values);
		assertEquals((Utils.SCREEN_WIDTH - viewer.bitmap.getWidth()) / 2, values[Matrix.MTRANS_X], 0);
		assertEquals((Utils.SCREEN_HEIGHT - viewer.bitmap.getHeight()) / 2, values[Matrix.MTRANS_Y], 0);
	}

	/**
	 * The KindBean's directory name is what the deck screen uses to build its picture paths and
	 * URLs.
	 */
	private static TarotDisplayActivity openClassicDeck() {
		KindBean kind = new KindBean();
		kind.kindDirName = "Classic Tarot";
		kind.kindName = "Classic Tarot";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TarotDisplayActivity.class).putExtra("kindbeankey", kind);
		return Robolectric.buildActivity(TarotDisplayActivity.class, intent).setup().get();
	}

	@Test
	public void galleryCardOfARemoteDeckLoadsFromTheServerAndOpensThePictureViewer() throws Exception {
		TarotDisplayActivity deck = openClassicDeck();
		GridView grid = (GridView) deck.findViewById(R.id.grid_view);
		// Measuring and laying out the grid at 480 by 800 makes the adapter create child views;
		// without it getChildAt(0) returns null.
		grid.measure(0, 0);
		grid.layout(0, 0, 480, 800);
		TarotView cell = (TarotView) grid.getChildAt(0).findViewById(R.id.tartor_gridview_cell_iamge);
		// The cell's front view becomes visible only once its picture has loaded.
		waitFor(() -> cell.frontView.getVisibility() == View.VISIBLE);

		cell.performClick();
		Intent open = shadowOf(deck).getNextStartedActivity();
		// The full-size URL is built from the server host, the deck's directory and the big
		// folder, and the fetched file is also kept on disk at getPathByDir.
		String url = "http://" + server.host() + "/tarot/cards/Classic Tarot/big/The Fool.jpg";
		assertEquals(url, open.getStringExtra("imageUrl"));
		assertTrue(new File(PublicUtils.getPathByDir(url, "Classic Tarot/big")).exists());

		TarotPicViewerActivity viewer = Robolectric.buildActivity(TarotPicViewerActivity.class, open).setup().get();
		waitFor(() -> viewer.bitmap != null);
		assertEquals(View.VISIBLE, viewer.picView.getVisibility());
		assertCentred(viewer);

		String small = "http://" + server.host() + "/tarot/cards/Classic Tarot/small/Ten of Pentacles.jpg";
		// Reuses the first intent but points it at a small-size picture in its own folder, so the
		// viewer is checked with a second image source.
		Intent later = new Intent(open).putExtra("cardType", "Classic Tarot/small").putExtra("imageUrl", small);
		PublicUtils.getImageLoader(deck).recycle(small); // out of the cache (a test before may have used this port), so it loads later
		TarotPicViewerActivity lateViewer = Robolectric.buildActivity(TarotPicViewerActivity.class, later).setup().get();
		waitFor(() -> lateViewer.bitmap != null);
		assertCentred(lateViewer);
	}

	@Test
	public void testActivityShowsItsCardFromTheServer() throws Exception {
		// Evicts the card from the image loader so the test's card must come from the server and
		// be written to disk.
		PublicUtils.getImageLoader(RuntimeEnvironment.getApplication()).recycle("http://" + server.host() + "/tarot/cards/Classic Tarot/big/The Chariot.jpg");
		TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
		TarotView card = (TarotView) test.findViewById(R.id.id_settwo);
		waitFor(() -> card.frontView.getVisibility() == View.VISIBLE);
		assertTrue(new File(PublicUtils.getPathByDir("The Chariot.jpg", "Classic Tarot/big")).exists());
	}

	@Test
	public void downloadingADeckReportsProgressEndsSavedAndASecondTimeSaysSaved() throws Exception {
		TarotDisplayActivity deck = openClassicDeck();
		deck.findViewById(R.id.title_menu).performClick();
		shadowOf(deck.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item).performClick();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		assertEquals("Downloading (78/78)", shadowOf(progress).getMessage().toString());
		File folder = new File(PublicUtils.getFilePath(deck, "PerfectTarotInfo"), "Classic Tarot");
		assertEquals(78, folder.list().length);
		assertTrue(new File(folder, "The Fool.jpg").length() > 0);
		String saved = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(saved, saved.contains("is saved in"));

		deck.findViewById(R.id.title_menu).performClick();
		shadowOf(deck.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		assertTrue(!(again instanceof ProgressDialog));
		assertNotNull(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("is saved in"));
	}
}
