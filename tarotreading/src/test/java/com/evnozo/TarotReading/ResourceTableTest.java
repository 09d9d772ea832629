/*
 * Pins the generated constant for one view id to a literal value, and checks that the app's
 * resource table under Robolectric maps that same literal back to the expected entry name.
 */
package com.evnozo.TarotReading;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @Test
    public void literalIdKeepsItsValueInTheAppsTable() {
        assertEquals(0x7f090198, R.id.nav_host_fragment_activity_horoscope_detail);
        assertEquals("nav_host_fragment_activity_horoscope_detail",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(0x7f090198));
    }
}
