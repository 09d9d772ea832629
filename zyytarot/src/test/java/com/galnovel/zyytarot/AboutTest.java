/*
 * Checks the about screen and the settings store. The first test reads the version title, then
 * taps each of three rows and inspects the intent it starts: a mailto send, a store page, and the
 * disclaimer activity, which is then built from that intent to check its text. The second test
 * saves, overwrites and reloads settings through Utils.
 */
package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galnovel.publicutils.MianZeActivity;

import com.galnovel.zyytarot.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsVersionAndItsRowsOpenMailStoreAndTheDisclaimerWithTheAppName() {
		TarotAboutActivity about = Robolectric.buildActivity(TarotAboutActivity.class).setup().get();
		assertEquals("Zyy Tarot 1.0", ((TextView) about.findViewById(R.id.about_title_text)).getText().toString());

		about.findViewById(R.id.about_item_0).performClick();
		// getNextStartedActivity hands back started intents in order and removes each, so every
		// tap is checked right after it.
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:" + about.getString(R.string.emailto), mail.getDataString());
		about.findViewById(R.id.about_item_1).performClick();
		assertEquals("market://details?id=com.galnovel.zyytarot", shadowOf(about).getNextStartedActivity().getDataString());

		about.findViewById(R.id.about_item_2).performClick();
		Intent next = shadowOf(about).getNextStartedActivity();
		assertEquals(MianZeActivity.class.getName(), next.getComponent().getClassName());

		MianZeActivity mianZe = Robolectric.buildActivity(MianZeActivity.class, next).setup().get();
		String text = ((TextView) mianZe.findViewById(R.id.mianze_content_textview)).getText().toString();
		assertTrue(text.startsWith("Zyy Tarot is for entertainment"));
		// The disclaimer text must begin with the app name and contain no literal XXX.
		assertTrue(!text.contains("XXX"));
	}

	@Test
	public void settingsRoundTripThroughSaveAndReadData() {
		Utils.sCardCount = 78;
		Utils.sReadMode = 0;
		Utils.mainPageTime = 3;
		Utils.saveData(RuntimeEnvironment.getApplication());
		// Resetting the fields to other values proves readData restores the saved ones instead of
		// leaving what was there.
		Utils.sCardCount = 22;
		Utils.sReadMode = 1;
		Utils.mainPageTime = 0;
		Utils.readData(RuntimeEnvironment.getApplication());
		assertEquals(78, Utils.sCardCount);
		assertEquals(0, Utils.sReadMode);
		assertEquals(3, Utils.mainPageTime);
	}
}
