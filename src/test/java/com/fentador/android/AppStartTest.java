/*
 * Checks that launching the app ends on MainActivity, once with the current settings and once with
 * app-open ads on for AdMob. It uses Start.launch. The three static ad settings it changes are
 * saved when the test object is built and put back after each test.
 */
package com.fentador.android;

import static org.junit.Assert.assertEquals;

import com.fentador.android.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Read when JUnit builds the test instance, which happens fresh for each test method and
     * before any change the test makes.
     */
    private final String network = xProfile.adNetwork;
    private final boolean openAds = xProfile.openAdsEnabled;
    private final boolean ads = xProfile.adsEnabled;

    @After
    public void restore() {
        xProfile.adNetwork = network;
        xProfile.openAdsEnabled = openAds;
        xProfile.adsEnabled = ads;
    }

    @Test
    public void launcherReachesMainScreen() {
        // Start.launch returns the splash itself if it starts nothing within its polling loop, so
        // this also fails when the hand-over never happens.
        assertEquals(MainActivity.class, Start.launch().getClass());
    }

    @Test
    public void appOpenAdPathReachesMainScreenWhenNoAdFills() {
        xProfile.adNetwork = "admob";
        xProfile.openAdsEnabled = true;
        xProfile.adsEnabled = true;
        assertEquals(MainActivity.class, Start.launch().getClass());
    }
}
