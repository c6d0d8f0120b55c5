package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.fentador.android.R;
import com.fentador.android.Start;
import com.fentador.android.xProfile;
import com.solodroid.ads.sdk.format.u0;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import mediationservice.MediationServiceStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsOnTest {
    /**
     * Fifteen network names, each run through the whole loop.
     */
    private static final String[] NETWORKS = {"admob", "google_ad_manager", "fan", "facebook", "fan_bidding_admob",
            "fan_bidding_ad_manager", "fan_bidding_applovin_max", "fan_bidding_ironsource", "applovin", "applovin_max",
            "applovin_discovery", "startapp", "unity", "ironsource", "zenvovel"};

    private MediationServiceStandIn service;

    @After
    public void adsOff() {
        xProfile.adsEnabled = false;
        xProfile.launchCount = 1;
        System.clearProperty(ServiceUrls.SERVICE_URL_PROPERTY);
        service.stop();
    }

    /** Ads on with an id in every unit field, as the settings would give them. */
    private static void adsOn(String network) throws IllegalAccessException {
        // Public fields of xProfile whose whole name ends in Id or Key get their own name as
        // value; for example unityInterstitialId becomes "unityInterstitialId".
        for (Field field : xProfile.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().matches(".*(Id|Key)")) {
                field.set(null, field.getName());
            }
        }
        // Chained assignment turns on both general ads and app-open ads.
        xProfile.adsEnabled = xProfile.openAdsEnabled = true;
        xProfile.primaryAdNetwork = xProfile.adNetwork = network;
        // With the primary network under test, the backup is always admob.
        xProfile.backupAdNetwork = "admob";
    }

    /** No ad fills: every screen still opens, Cropper's Done reaches the editor and counts toward the interstitial. */
    @Test
    public void withAdsOnForEachNetworkTheScreensOpenAndCropperDoneReachesTheEditor() throws Exception {
        service = Start.host();
        service.addAdUnit("unityInterstitialId", Enums.AdUnitFormat.INTERSTITIAL);
        // AsyncTasks then run on the calling thread, so Done's background work has finished by the
        // time performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Lets the app's queued start work run before the first screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        // A 40 x 40 PNG under Pictures on external storage, written once and reused for every
        // network's Share screen.
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/x.png");
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String network : NETWORKS) {
            adsOn(network);
            // Set again on every pass; the @After method puts it back to 1.
            xProfile.launchCount = 2;
            // The cropper takes its picture from this static field, so a fresh bitmap is set
            // before each new cropper is built.
            CropperActivity.pendingBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class).putExtra("openFrom", "openDrip");
            CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();
            cropper.findViewById(R.id.ivDone).performClick();
            // Runs the work that Done posted to the main looper, including the start of the next
            // screen.
            shadowOf(Looper.getMainLooper()).idle();

            // The network name is the assertion message, so a failure names the network that broke
            // the flow.
            assertEquals(network, DripActivity.class.getName(), shadowOf(cropper).getNextStartedActivity().getComponent().getClassName());
            // The field l of the cropper's interstitial must read 2 after Done for every network.
            assertEquals(network, 2, ((u0) cropper.adHelper.interstitialAd).l);
            // The Share screen is built with the saved picture's path; the test only requires that
            // it sets up without throwing.
            Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("img", saved.getPath())).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
