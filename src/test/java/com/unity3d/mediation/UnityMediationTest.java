/*
 * Runs the mediation SDK against a local HTTP service started for each test, whose URL is handed
 * over through a system property. The tests cover initialization, crash reporting, and
 * interstitial and banner loads. The static MediationSdk.instance is cleared before each test so
 * each one initializes afresh. Callbacks land on the main looper, so await idles it while polling;
 * events keeps callback names in order, and initialize blocks until the first one arrives.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mediationservice.MediationServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnityMediationTest {
    /**
     * Records what the SDK sends, such as initializations, diagnostics and request paths, which
     * the tests read back.
     */
    private MediationServiceStandIn service;
    /**
     * Callback names in arrival order; JUnit makes a new instance per test, so each test starts
     * with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startService() throws Exception {
        service = MediationServiceStandIn.start();
        System.setProperty(ServiceUrls.SERVICE_URL_PROPERTY, service.url());
        // The instance is static, so a previous test's SDK would otherwise remain.
        MediationSdk.instance = null;
        // As on a device without Play services: the advertising id service cannot be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void stopService() {
        // The service is stopped after each test, so its URL must not outlive it.
        System.clearProperty(ServiceUrls.SERVICE_URL_PROPERTY);
        service.stop();
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round so posted callbacks can run;
     * on timeout it returns without failing and leaves the assertions to report. The last idle
     * runs work posted just before the condition turned true.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void initialize(String gameId) throws InterruptedException {
        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(gameId)
                .setInitializationListener(new IInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        events.add("complete");
                    }

                    @Override
                    public void onInitializationFailed(SdkInitializationError error, String msg) {
                        events.add("failed " + error);
                    }
                }).build());
        // Returns once either listener method has added its event.
        await(() -> !events.isEmpty());
    }

    @Test
    public void initializeReachesTheServiceAndCompletes() throws Exception {
        initialize("1234567");

        assertEquals(List.of("complete"), events);
        assertEquals("1234567", service.initializations.get(0).getGameId());
        // The manager's state reaches INITIALIZED once completion is reported.
        assertEquals(InitializationState.INITIALIZED, MediationSdk.instance.initializationManager.state.get());
    }

    @Test
    public void emptyGameIdFailsWithoutCallingTheService() throws Exception {
        // An empty game id is refused locally, so the service receives no initialization request.
        initialize("");

        assertEquals(List.of("failed UNKNOWN"), events);
        assertTrue(service.initializations.isEmpty());
    }

    @Test
    public void aFailingSdkTaskIsReportedAsACrashToDiagnostics() throws Exception {
        initialize("1234567");

        // An exception thrown inside the SDK's executor is expected to reach the service as an
        // execution crash event, with its message under THROWABLE_MSG and the game id.
        MediationSdk.instance.executorService.submit(() -> {
            throw new IllegalStateException("broken task");
        });
        await(() -> !service.diagnostics.isEmpty());

        assertEquals(EventType.EVENT_TYPE_EXECUTION_CRASH, service.diagnostics.get(0).getEventType());
        assertEquals("broken task", service.diagnostics.get(0).getAdditionalDataMap().get("THROWABLE_MSG"));
        assertEquals("1234567", service.diagnostics.get(0).getGameId());
    }

    @Test
    public void interstitialLoadEndsInNoFill() throws Exception {
        initialize("1234567");
        // Registers the unit with the service; the load is expected to end in NO_FILL after the
        // SDK has fetched its configuration.
        service.addAdUnit("Interstitial_Android", Enums.AdUnitFormat.INTERSTITIAL);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAd ad = new InterstitialAd(activity, "Interstitial_Android");

        ad.load(new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(InterstitialAd loaded) {
                events.add("loaded");
            }

            @Override
            public void onInterstitialFailedLoad(InterstitialAd failed, LoadError error, String msg) {
                events.add("load failed " + error);
            }
        });
        // events already holds complete from initialize, so the wait is for a second event.
        await(() -> events.size() > 1);

        assertEquals(List.of("complete", "load failed NO_FILL"), events);
        // A failed load returns the ad to UNLOADED, the state that allows a new load.
        assertEquals(AdState.UNLOADED, ad.getAdState());
        assertTrue(service.paths.contains("/v1/configuration"));
    }

    @Test
    public void bannerLoadEndsInFailedLoadAndDestroyTakesTheBannerOffScreen() throws Exception {
        initialize("1234567");
        service.addAdUnit("Banner_Android", Enums.AdUnitFormat.BANNER);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdView banner = new BannerAdView(activity, "Banner_Android", new BannerAdViewSize(320, 50));
        FrameLayout parent = new FrameLayout(activity);
        // The banner gets a parent so the test can check that destroy removes it.
        parent.addView(banner);
        banner.setListener(new IBannerAdViewListener() {
            public void onBannerAdViewLoaded(BannerAdView view) {
                events.add("loaded");
            }

            public void onBannerAdViewFailedLoad(BannerAdView view, LoadError error, String msg) {
                events.add("load failed " + error);
            }

            public void onBannerAdViewClicked(BannerAdView view) {
            }

            public void onBannerAdViewRefreshed(BannerAdView view, LoadError error, String msg) {
                events.add("refreshed " + error);
            }
        });

        banner.load();
        await(() -> events.size() > 1);
        banner.destroy();
        // Idles so that anything destroy posted to the main thread runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // No refreshed event may follow the failed load.
        assertEquals(List.of("complete", "load failed NO_FILL"), events);
        assertEquals(AdState.UNLOADED, banner.adState.getAdState());
        assertEquals(0, parent.getChildCount());
    }
}
