package com.fentador.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentador.android.activities.SplashActivity;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import mediationservice.MediationServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its users do, with Robolectric as the host: the launcher, then the main
 * looper until the next screen shows. Prints that screen and writes a PNG of its window to
 * target/screen.png. As the host, it serves the mediation SDK's ad service from its stand-in on
 * this machine, where the settings' Unity interstitial gets no fill, and has no Play services
 * (the advertising id service can't be bound). Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Launches SplashActivity and returns the screen it hands over to. */
    public static Activity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 100 rounds of 100 ms, about 10 s of looper time, stopping once the splash starts a
        // screen.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            // If nothing was started, the splash itself comes back, so callers can tell by its
            // class.
            return splash;
        }
        // The started class is built with its Intent, so extras reach it.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The host's part for the mediation SDK copy: its ad service is the stand-in on this machine,
     * and, as without Play services, the advertising id service can't be bound.
     */
    public static MediationServiceStandIn host() throws java.io.IOException {
        MediationServiceStandIn service = MediationServiceStandIn.start();
        System.setProperty(ServiceUrls.SERVICE_URL_PROPERTY, service.url());
        // Binding the advertising id action fails, as on a device without Play services.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return service;
    }

    @Test
    public void run() throws Exception {
        MediationServiceStandIn service = host();
        // Lets work posted while the host starts run before the ad unit is added.
        ShadowLooper.idleMainLooper();
        service.addAdUnit(xProfile.unityInterstitialId, Enums.AdUnitFormat.INTERSTITIAL);
        Activity showing = launch();
        System.out.println("Showing: " + showing.getClass().getName());
        View root = showing.getWindow().getDecorView();
        // Math.max(1, ...) because a bitmap can't be 0 pixels wide or high, which the window may
        // be before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + png.getAbsolutePath());
    }
}
