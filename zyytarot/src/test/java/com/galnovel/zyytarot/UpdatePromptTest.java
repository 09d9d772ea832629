/*
 * Tests the update prompt driven by a config server started before each test. HttpUtils' domain
 * helper is pointed at that server, and the server is stopped afterwards. promptAfterStart
 * launches the main screen and polls for a showing dialog with an exact message. One test starts
 * twice: at the first version no prompt appears but the config's main domain is applied, and after
 * raising the version the prompt's positive button opens the store page and closes the dialog.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ZyyTarotServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
	private ZyyTarotServer server;

	@Before
	public void startServer() throws Exception {
		server = new ZyyTarotServer(0, 1);
		server.start();
		// This host is set before any activity starts, so the config request reaches the server.
		HttpUtils.sDomainHelperName = server.host();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The update prompt the main screen shows within a few seconds of its start, or null. */
	private static AlertDialog promptAfterStart(String text) throws InterruptedException {
		TartorMainActivity main = Robolectric.buildActivity(TartorMainActivity.class).setup().get();
		// The loop polls 60 times at 50 ms each, about three seconds.
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// String.valueOf turns a null message into text, so the comparison cannot throw.
			if (dialog != null && dialog.isShowing() && text.equals(String.valueOf(shadowOf(dialog).getMessage()))) {
				return dialog;
			}
		}
		return null;
	}

	@Test
	public void configAppliesAndANewerVersionBringsTheUpdatePromptButAnEqualOneDoesNot() throws Exception {
		// The domain is preset to another value so the assertion below shows the config replaced
		// it.
		PublicUtils.sDomain = "main.service.example";
		assertEquals(null, promptAfterStart("Version 1 is ready."));
		assertEquals("the config's main-domain is applied", server.host(), PublicUtils.sDomain);

		// Raising the field between starts makes the second start's config report a newer version.
		server.versionCode = 2;
		AlertDialog prompt = promptAfterStart("Version 2 is ready.");
		assertTrue(prompt != null);
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String store = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
		assertEquals("market://details?id=com.galnovel.zyytarot", store);
		assertFalse(prompt.isShowing());
	}
}
