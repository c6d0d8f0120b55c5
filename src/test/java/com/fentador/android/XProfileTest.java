/*
 * Checks that the app's start loads the shipped settings into xProfile's static fields. It first
 * writes values the settings file does not hold, then lets the main looper run the app's posted
 * start work. Finally it checks that each field was overwritten with the settings' values.
 */
package com.fentador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class XProfileTest {
    @Test
    public void startReadsTheAdSettingsIntoTheFields() {
        // Under Robolectric, the application object created for the test is the xProfile instance
        // itself.
        assertSame(xProfile.instance, RuntimeEnvironment.getApplication());
        // Values the shipped settings file (assets/database.json) does not hold.
        xProfile.adsEnabled = true;
        // Chained assignment sets the three fields to the same string "x".
        xProfile.primaryAdNetwork = xProfile.adNetwork = xProfile.admobBannerUnitId = "x";
        xProfile.defaultImageHost = xProfile.patternImageHost = "x";
        // Running the main looper's queued work lets the settings read finish. The fields were
        // written before this point, so every check below proves they were overwritten.
        ShadowLooper.idleMainLooper();
        assertFalse(xProfile.adsEnabled);
        assertEquals("", xProfile.primaryAdNetwork);
        assertEquals("", xProfile.adNetwork);
        assertEquals("", xProfile.admobBannerUnitId);
        // Both image hosts come from the settings, not from the "x" written above.
        assertEquals("https://i.postimg.cc", xProfile.defaultImageHost);
        assertEquals("https://i.postimg.cc", xProfile.patternImageHost);
    }
}
