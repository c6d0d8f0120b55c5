/*
 * Robolectric test of the ad helper's interstitial count, with ads on and AdMob as the primary
 * network. It builds the helper on a created Activity, sets an interval of 2 and checks the
 * interstitial's field l after each of two show calls. xProfile's static ad settings are reset
 * after each test so later tests start with ads off.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.fentador.android.xProfile;
import com.solodroid.ads.sdk.format.u0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdHelperTest {
    /**
     * xProfile's fields are static and outlive this test, so they are put back after each test.
     */
    @After
    public void adsOff() {
        xProfile.adsEnabled = false;
        xProfile.primaryAdNetwork = "";
    }

    /** Every interval-th call tries to show; with no AdMob fill it shows nothing and the count restarts. */
    @Test
    public void interstitialWithoutFillRestartsTheCountOnTheIntervalCall() {
        xProfile.adsEnabled = true;
        xProfile.primaryAdNetwork = "admob";
        // The activity is only created, not started or resumed, which is enough to host the
        // helper.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        c ads = new c(activity);
        ads.initializeAd();
        ads.initializeInterstitial(2);
        u0 interstitial = (u0) ads.interstitialAd;
        ads.showInterstitial();
        // After the first call, with an interval of 2, l reads 2.
        assertEquals(2, interstitial.l);
        ads.showInterstitial();
        // After the second call, l reads 1.
        assertEquals(1, interstitial.l);
    }
}
