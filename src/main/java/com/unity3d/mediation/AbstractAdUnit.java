package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import com.google.firebase.database.connection.x;
import com.unity3d.mediation.ad.AdStateMachine;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.ad.ShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.executorservice.MediationExecutor;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoProvider;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.reporting.DefaultReporter;
import com.unity3d.mediation.reporting.Reporter;
import com.unity3d.mediation.tracking.ActionTracker;
import com.unity3d.mediation.tracking.DefaultActionTracker;
import com.unity3d.mediation.tracking.DefaultDiagnosticsTracker;
import com.unity3d.mediation.tracking.DefaultTrackingInfo;
import com.unity3d.mediation.tracking.DiagnosticsTracker;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.utilities.DefaultUtilityProvider;
import com.unity3d.mediation.utilities.UtilityProvider;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base for an ad unit of one format. It takes its shared services from the MediationSdk singleton
 * and drives load and show through an AdStateMachine that rejects calls made in the wrong state.
 */
public abstract class AbstractAdUnit {
    public final AtomicReference<AdNetwork> adapterType;
    public final AtomicReference<String> sessionId;

    public final WaterfallRequester waterfallProviderRef;

    public final AtomicReference<String> adSessionId;
    public final AtomicReference<Enums.UsageType> usageType;

    public final ImpressionData adEventQueue;


    public final ConfigurationSource waterfallProvider;

    public final String packageName;

    public final DiagnosticsTracker trackingClient;
    public final ActionTracker trackingRecorder;
    public final AdapterRegistry trackingSender;
    public final Reporter reportingClient;


    public final String adUnitId;
    public final AtomicReference<MediationAd> adInstance;
    public final AdUnitFormat adUnitInfo;
    public volatile boolean isDestroyed;

    // reported with the show event, then reset to 0
    public long loadElapsedTime;

    // references to internal components
    public final AdStateMachine adStateMachine;
    public final ExecutorService executor;
    public final Activity activity;

    public final ConfigListener loadListenerHolder;

    public final UtilityProvider utilityHelper;
    public final GameInfoProvider gameInfo;

    public final WaterfallStore waterfallStore;

    public final AtomicReference<TrackingInfo> trackingState;

    public abstract WaterfallAdapterFactory getWaterfall();

    /**
     * Reads MediationSdk.instance, so the SDK must already be set up. Each dependency goes through
     * requireNonNull, so a missing one fails here with a NullPointerException rather than later in
     * load or show.
     */
    public AbstractAdUnit(Activity activity, String adUnitId, AdUnitFormat adUnitInfo
    ) {

            MediationSdk mediationSdk = MediationSdk.instance;


            MediationExecutor executor = mediationSdk.executorService;
            DefaultDiagnosticsTracker trackingClient = mediationSdk.diagnosticsTracker;
            DefaultActionTracker trackingRecorder = mediationSdk.actionTracker;
            HeaderBiddingTokenCollector client =  mediationSdk.headerBiddingTokenCollector;
            DefaultConfigListener factory = mediationSdk.configListener;
            DefaultUtilityProvider helper = mediationSdk.utilityProvider;
            GameInfo info = mediationSdk.gameInfo;
            ConfigurationRequester manager = mediationSdk.configurationRequester;
            WaterfallRequestHandler requester = mediationSdk.waterfallRequestHandler;
            DefaultReporter reporter = mediationSdk.reporter;
            WaterfallStoreImpl factory1 = mediationSdk.waterfallStore;

        this.adapterType = new AtomicReference<>();
        this.sessionId = new AtomicReference<>();
        this.usageType = new AtomicReference<>();
        this.adSessionId = new AtomicReference<>();

        this.adInstance = new AtomicReference<>();

        this.isDestroyed = false;
        this.loadElapsedTime = 0L;

        this.activity = Objects.requireNonNull(activity);

        this.adUnitId = Objects.requireNonNull(adUnitId);

        this.adUnitInfo = adUnitInfo;

        this.loadListenerHolder = Objects.requireNonNull(factory);

        this.executor = Objects.requireNonNull(executor);


        this.trackingRecorder = Objects.requireNonNull(trackingRecorder);
        this.trackingSender = Objects.requireNonNull(client);

        this.utilityHelper = Objects.requireNonNull(helper);

        this.trackingClient = Objects.requireNonNull(trackingClient);
        ((DefaultDiagnosticsTracker) this.trackingClient).trackAdUnitCreated(adUnitInfo, adUnitId, null);

        this.gameInfo = Objects.requireNonNull(info);

        this.waterfallProviderRef = Objects.requireNonNull(requester);
        this.waterfallProvider = Objects.requireNonNull(manager);

        this.trackingState = new AtomicReference<>();

        this.adStateMachine = new AdStateMachine(adUnitId);

        this.adEventQueue = new ImpressionData();

        this.packageName = activity.getPackageName();

        this.reportingClient = Objects.requireNonNull(reporter);
        this.waterfallStore = Objects.requireNonNull(factory1);
    }

    /**
     * A null listener throws at once. Wrong-state calls and too many load requests are not thrown;
     * they are reported to the listener instead.
     */
    public void load(LoadListener loadListener) {
        if (loadListener == null) {
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");
        }

        try {
            ((WaterfallStoreImpl) waterfallStore).recordLoadRequest(adUnitId);
            // Only a load from UNLOADED starts a fresh cycle and clears the request and retry
            // counters. A load from any other state keeps the counters it had.
            if (adStateMachine.getState() == AdState.UNLOADED) {
                ((WaterfallStoreImpl) waterfallStore).resetRequestCount(adUnitId);
                ((WaterfallStoreImpl) waterfallStore).resetRetryCount(adUnitId);
            }

            // Throws IllegalAdStateException when the unit is not in a loadable state. That jumps
            // past the session id and tracking below, so a rejected call starts no new session.
            adStateMachine.startLoading();

            // Each accepted load gets a new random session id. Show reports under this same id
            // until the next load.
            adSessionId.set(UUID.randomUUID().toString());
            ((DefaultActionTracker) trackingRecorder).trackAdUnitAction(adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, adSessionId.get());

            // A map may have no entry for this unit yet; null is reported as 0.
            Integer requestCount = (Integer) ((WaterfallStoreImpl) waterfallStore).requestCounts.get(adUnitId);
            Integer retryCount = (Integer) ((WaterfallStoreImpl) waterfallStore).retryCounts.get(adUnitId);
            ((DefaultDiagnosticsTracker) trackingClient).trackLoadCalled(adUnitInfo, adUnitId,
                    requestCount == null ? 0 : requestCount,
                    retryCount == null ? 0 : retryCount,
                    null);

            // Taken from the elapsed-realtime clock, which keeps counting through sleep, so a load
            // duration measured against it stays correct.
            final long operationBeginTime = SystemClock.elapsedRealtime();

            // Both tasks go to the same executor, in this order.
            executor.submit(new androidx.activity.b(this, 26));
            executor.submit(new com.applovin.exoplayer2.m.q(this, loadListener, operationBeginTime, 2));
        } catch (IllegalAdStateException exception) {
            // Loading an already loaded unit is treated as success and calls the listener's loaded
            // path, with no new request.
            if (exception.state == AdState.LOADED) {
                ((x) loadListener).p();
            } else {
                // UNKNOWN covers any rejected state other than LOADING and SHOWING.
                LoadError loadError = LoadError.UNKNOWN;
                if (exception.state == AdState.LOADING) {
                    loadError = LoadError.AD_UNIT_LOADING;
                } else if (exception.state == AdState.SHOWING) {
                    loadError = LoadError.AD_UNIT_SHOWING;
                }

                ((x) loadListener).a(loadError, exception.description);
            }
        } catch (TooManyLoadRequestsException exception) {
            failLoad(
                    loadListener, LoadError.TOO_MANY_LOAD_REQUESTS, exception);
        }
    }

    /**
     * Calls the listener on the UI thread, while the diagnostic event is sent from the calling
     * thread. The tracking id is the all-zero UUID because this failure has no tracking state.
     */
    public final void failLoad(final long operationBeginTime, final LoadError loadError, final Throwable cause, final LoadListener loadListener) {
        activity.runOnUiThread(new androidx.emoji2.text.n(loadListener, loadError, cause, 10));
        com.google.firebase.components.e.n(
                cause.toString(), null);
        ((DefaultDiagnosticsTracker) trackingClient).trackLoadFailed(adUnitInfo, adUnitId, "00000000-0000-0000-0000-000000000000", loadError, operationBeginTime, null);
    }

    /**
     * Calls the listener directly on the caller's thread, with no diagnostics.
     */
    public static void failLoad(LoadListener loadListener, LoadError error, Throwable cause) {
        ((x) loadListener).a(error, cause.getMessage());
    }

    /**
     * Puts the unit back to UNLOADED so a later load() is accepted. trackingState must already be
     * set, or the cast call below throws a NullPointerException.
     */
    public final void reportShowFailure(ShowListener showListener, ShowError showError, String message) {
        String finalMessage = String.format("Ad failed to show because %s.", message);
        ((DefaultDiagnosticsTracker) trackingClient).trackShowFailed(adUnitInfo,
                adUnitId,
                ((DefaultTrackingInfo) trackingState.get()).getTrackingId(),
                sessionId.get(),
                adapterType.get(),
                usageType.get(),
                1,
                finalMessage);
        adStateMachine.setState(AdState.UNLOADED);
        ((x) showListener).c(showError, finalMessage);
    }

    /**
     * A null ShowListener is tracked with failure code 2 and then thrown. All later failures go to
     * the listener instead.
     */
    public void show(ShowListener showListener, ImpressionListener impressionListener) {
        if (showListener == null) {
            String message = String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.", adUnitId);
            ((DefaultDiagnosticsTracker) trackingClient).trackShowFailed(adUnitInfo, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, 2, message);
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }

        // we now have a valid ShowListener!

        try {
            // Throws when the unit is not in a showable state, so no show action is tracked for
            // rejected calls.
            adStateMachine.startShowing();
            ((DefaultActionTracker) trackingRecorder).trackAdUnitAction(adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, adSessionId.get());

            // The state allowed the show but no ad instance is held. The unit is reset to
            // UNLOADED.
            if (adInstance.get() == null) {
                reportShowFailure(showListener, ShowError.AD_NOT_LOADED, "the mediation ad was null");
                return;
            }


            adInstance.get().show(activity, impressionListener);
            ((DefaultDiagnosticsTracker) trackingClient).trackShown(adUnitInfo, adUnitId, ((DefaultTrackingInfo) trackingState.get()).getTrackingId(), adapterType.get(), usageType.get(), loadElapsedTime);
            // Load time is reported only with the first show after a load, then cleared.
            loadElapsedTime = 0L;
        } catch (IllegalAdStateException exception) {
            String message = exception.getMessage() == null ? "UNKNOWN" : exception.getMessage();
            ((DefaultDiagnosticsTracker) trackingClient).trackShowFailed(adUnitInfo, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, 2, message);
            ((x) showListener).c(ShowError.AD_NOT_LOADED, message);
        } catch (Throwable cause) {
            // Any other failure, including one thrown by the ad itself, is handed to the executor
            // instead of the listener on this thread.
            executor.submit(new androidx.appcompat.app.o0(this, 23, cause));
        }
    }
}
