package com.galnovel.zyytarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galnovel.publicutils.MianZeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsVersionAndOpensTheDisclaimerWithTheAppName() {
		TarotAboutActivity about = Robolectric.buildActivity(TarotAboutActivity.class).setup().get();
		assertEquals("Zyy Tarot 1.0", ((TextView) about.findViewById(R.id.about_title_text)).getText().toString());

		about.findViewById(R.id.about_item_2).performClick();
		Intent next = shadowOf(about).getNextStartedActivity();
		assertEquals(MianZeActivity.class.getName(), next.getComponent().getClassName());

		MianZeActivity mianZe = Robolectric.buildActivity(MianZeActivity.class, next).setup().get();
		String text = ((TextView) mianZe.findViewById(R.id.mianze_content_textview)).getText().toString();
		assertTrue(text.startsWith("Zyy Tarot is for entertainment"));
		assertTrue(!text.contains("XXX"));
	}
}
