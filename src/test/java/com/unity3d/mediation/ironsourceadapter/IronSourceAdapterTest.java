/*
 * Runs two Robolectric tests of the IronSource adapter. The first points the SDK at a mediation
 * service through a system property, waits for initialization, asks the interstitial waterfall's
 * IronSource adapter to load, and checks the load-failed diagnostic that the service records.
 * Waiting is done by await, which keeps running the main looper so that posted callbacks fire. The
 * second test reaches IronSourceRewardedShower's private static map and listener by reflection,
 * replays IronSource rewarded-video events, and checks which show callbacks they produce and in
 * what order.
 */
package com.unity3d.mediation.ironsourceadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialWaterfallFactory;
import com.unity3d.mediation.MediationSdk;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedShower;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemBuilder;
import com.unity3d.mediation.waterfallservice.LoadAttempt;
import com.unity3d.mediation.waterfallservice.WaterfallManager;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mediationservice.MediationServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IronSourceAdapterTest {
    /**
     * Polls the condition for up to 10,000 ms, running all queued main-looper tasks and then
     * sleeping 10 ms on each round. On timeout it returns without throwing, so a wait that never
     * succeeds shows up as a failed assertion afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void interstitialLoadInitializesIronSourceThenFailsAndDiagnosticsNameTheAdapter() throws Exception {
        // The SDK reads the service's URL from this system property; the finally block clears it
        // and stops the service.
        MediationServiceStandIn service = MediationServiceStandIn.start();
        System.setProperty(ServiceUrls.SERVICE_URL_PROPERTY, service.url());
        // Clears the static SDK instance so that nothing left by another test is reused.
        MediationSdk.instance = null;
        // In Robolectric, binding to this advertising-ID action now fails at once rather than
        // leaving a connection pending.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        try {
            // A one-element array lets the anonymous listener set a flag that the lambda passed to
            // await can read.
            boolean[] initialized = {false};
            UnityMediation.initialize(InitializationConfiguration.builder().setGameId("1234567")
                    .setInitializationListener(new IInitializationListener() {
                        @Override
                        public void onInitializationComplete() {
                            initialized[0] = true;
                        }

                        @Override
                        public void onInitializationFailed(SdkInitializationError error, String msg) {
                        }
                    }).build());
            // LoadAttempt below reads MediationSdk.instance, so this wait must finish before it.
            await(() -> initialized[0]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LineItemBuilder item = new LineItemBuilder();
            item.lineItemId = "line-1";
            item.adNetwork = AdNetwork.IRONSOURCE;
            item.parameters.put("appKey", "app-key");
            item.parameters.put("instanceId", "0");
            // The attempt uses the initialized SDK's executor and diagnostics, so events from this
            // load can reach the service.
            LoadAttempt attempt = new LoadAttempt(new WaterfallManager(MediationSdk.instance.executorService, MediationSdk.instance.diagnostics),
                    5000, "Interstitial_Android", AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, new LineItem(item), "instance-1",
                    SystemClock.elapsedRealtime(), null);

            // The interstitial waterfall's adapter instance for an IronSource line item.
            new InterstitialWaterfallFactory(activity).createAdapter(AdNetwork.IRONSOURCE).loadAd(attempt, new HashMap<>(item.parameters));
            // The assertions below rely on this event; if it never arrives, findFirst().get()
            // throws.
            await(() -> service.diagnostics.stream().anyMatch(e -> e.getEventType() == EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED));

            // A latch count of 0 means the attempt has finished, and loaded being false means it
            // finished as a failure.
            assertEquals(0, attempt.latch.getCount());
            assertFalse(attempt.loaded);
            DiagnosticEvents.DiagnosticsEvent failed = service.diagnostics.stream()
                    .filter(e -> e.getEventType() == EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED).findFirst().get();
            Map<String, String> data = failed.getAttributesMap();
            assertEquals("ADAPTER_LOAD_ERROR_AD_NETWORK_ERROR", data.get("ERROR_TYPE"));
            assertEquals("No fill", data.get("ERROR_MESSAGE"));
            assertEquals("IRONSOURCE", data.get("AD_NETWORK_NAME"));
            assertEquals("1.1.0", data.get("ADAPTER_VERSION"));
            // Compared with the IronSource SDK's own reported version rather than a fixed string.
            assertEquals(com.ironsource.mediationsdk.utils.IronSourceUtils.getSDKVersion(), data.get("AD_NETWORK_SDK_VERSION"));
        } finally {
            // Runs even when an assertion fails, so that later tests are not sent to a stopped
            // service.
            System.clearProperty(ServiceUrls.SERVICE_URL_PROPERTY);
            service.stop();
        }
    }

    @Test
    public void rewardedVideoReportsTheShowWhenItOpensNotWhenItRewards() throws Exception {
        List<String> events = new ArrayList<>();
        IronSourceRewardedShower shower = new IronSourceRewardedShower();
        // The labels do not match the method names: onAdCompleted records "showed" and onAdOpened
        // records "clicked", and the assertion checks these labels.
        shower.show(new RewardedShowCallback() {
            public void onAdShown() { events.add("impression"); }
            public void onAdCompleted() { events.add("showed"); }
            public void onAdOpened() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdShowFailed(AdapterErrorCode error, String message) { events.add("failed"); }
            public void onUserRewarded(RewardData reward) { events.add("rewarded"); }
        });
        Field byInstance = IronSourceRewardedShower.class.getDeclaredField("byInstance");
        Field listener = IronSourceRewardedShower.class.getDeclaredField("listener");
        byInstance.setAccessible(true);
        listener.setAccessible(true);
        ((Map<String, IronSourceRewardedShower>) byInstance.get(null)).put("0", shower);
        ISDemandOnlyRewardedVideoListener ironSource = (ISDemandOnlyRewardedVideoListener) listener.get(null);

        ironSource.onRewardedVideoAdOpened("0");
        ironSource.onRewardedVideoAdClicked("0");
        ironSource.onRewardedVideoAdRewarded("0");
        ironSource.onRewardedVideoAdClosed("0");

        // The four IronSource events must give exactly these five entries, with "showed" (from
        // onAdCompleted) ahead of "rewarded" rather than after it.
        assertEquals(List.of("impression", "showed", "clicked", "rewarded", "closed"), events);
    }
}
