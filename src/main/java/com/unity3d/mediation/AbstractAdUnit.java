/*
 * Keeps the per-unit state of one ad unit and runs its public load and show calls. load() checks
 * and counts the request in the shared load limiter, moves the state machine, starts a new session
 * id, sends tracking and diagnostics events and then queues two tasks on the shared executor. A
 * call the state machine rejects is answered at once through the listener. show() moves the state
 * machine, shows the held MediationAd on the activity and reports the show with the stored line
 * item values, instance id and load time. The atomic fields let these values be set and read from
 * different threads.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.ad.ShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.executorservice.ReportingThreadPoolExecutor;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoProvider;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.reporting.ReportingMarker;
import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.utilities.AdvertisingIdHolder;
import com.unity3d.mediation.utilities.AdvertisingInfoFetcher;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base for an ad unit of one format. It takes its shared services from the MediationSdk singleton
 * and drives load and show through an AdUnit that rejects calls made in the wrong state.
 */
public abstract class AbstractAdUnit {
    /**
     * adNetwork, lineItemId and usageType start as null; show() and reportShowFailure() pass
     * whatever they hold at that moment to diagnostics.
     */
    public final AtomicReference<AdNetwork> adNetwork;
    public final AtomicReference<String> lineItemId;

    public final WaterfallRequester waterfallRequester;

    /**
     * Replaced with a fresh random UUID by each load() the state machine accepts; the load and
     * show tracking events both carry it, so a show is tied to the most recent accepted load.
     */
    public final AtomicReference<String> adSessionId;
    public final AtomicReference<Enums.UsageType> usageType;

    public final ImpressionRecord impressionRecord;


    public final ConfigurationSource configurationSource;

    public final String packageName;

    public final EventReporter diagnostics;
    public final AdapterTracker tracker;
    public final AdapterRegistry adapterRegistry;
    public final ReportingMarker reportingClient;


    public final String adUnitId;
    /**
     * Starts null; while it is still null, show() fails with AD_NOT_LOADED through
     * reportShowFailure(), even after the state machine has accepted the show.
     */
    public final AtomicReference<MediationAd> adInstance;
    public final AdUnitFormat adUnitFormat;
    /**
     * volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    public volatile boolean impressionReportingEnabled;

    // reported with the show event, then reset to 0
    public long loadedTimeMillis;

    // references to internal components
    public final AdUnit adStateMachine;
    public final ExecutorService executor;
    public final Activity activity;

    public final ConfigListener initializationManager;

    public final AdvertisingIdHolder advertisingInfoFetcher;
    public final GameInfoProvider gameInfo;

    public final AdLoadLimiter loadLimiter;

    /**
     * Starts null; show() and reportShowFailure() dereference it, so it must be set before an ad
     * is shown.
     */
    public final AtomicReference<InstanceIdSource> instanceIdSource;

    public abstract WaterfallAdapterFactory getWaterfall();

    /**
     * Every dependency is read from MediationSdk.instance, so that singleton must exist before any
     * ad unit is built; each required service is checked with requireNonNull, and a null one
     * throws NullPointerException from here.
     */
    public AbstractAdUnit(Activity activity, String adUnitId, AdUnitFormat adUnitFormat
    ) {

            MediationSdk mediationSdk = MediationSdk.instance;


            ReportingThreadPoolExecutor executor = mediationSdk.executorService;
            DiagnosticsReporter diagnostics = mediationSdk.diagnostics;
            TrackingEventSender tracker = mediationSdk.trackingEventSender;
            HeaderBiddingTokenCollector tokenCollector =  mediationSdk.tokenCollector;
            InitializationManager initializationManager = mediationSdk.initializationManager;
            AdvertisingInfoFetcher advertisingInfoFetcher = mediationSdk.advertisingInfoFetcher;
            GameInfo gameInfo = mediationSdk.gameInfo;
            ConfigurationRequester configurationRequester = mediationSdk.configurationRequester;
            WaterfallRequestHandler waterfallRequester = mediationSdk.waterfallRequestHandler;
            CrashReporter crashReporter = mediationSdk.crashReporter;
            AdLoadLimiter loadLimiter = mediationSdk.loadAttemptLimiter;

        this.adNetwork = new AtomicReference<>();
        this.lineItemId = new AtomicReference<>();
        this.usageType = new AtomicReference<>();
        this.adSessionId = new AtomicReference<>();

        this.adInstance = new AtomicReference<>();

        this.impressionReportingEnabled = false;
        this.loadedTimeMillis = 0L;

        this.activity = Objects.requireNonNull(activity);

        this.adUnitId = Objects.requireNonNull(adUnitId);

        this.adUnitFormat = adUnitFormat;

        this.initializationManager = Objects.requireNonNull(initializationManager);

        this.executor = Objects.requireNonNull(executor);


        this.tracker = Objects.requireNonNull(tracker);
        this.adapterRegistry = Objects.requireNonNull(tokenCollector);

        this.advertisingInfoFetcher = Objects.requireNonNull(advertisingInfoFetcher);

        this.diagnostics = Objects.requireNonNull(diagnostics);
        // Reported as soon as diagnostics is checked; the services checked after this point can
        // still throw NullPointerException, in which case creation has already been reported.
        this.diagnostics.reportAdUnitCreated(adUnitFormat, adUnitId, null);

        this.gameInfo = Objects.requireNonNull(gameInfo);

        this.waterfallRequester = Objects.requireNonNull(waterfallRequester);
        this.configurationSource = Objects.requireNonNull(configurationRequester);

        this.instanceIdSource = new AtomicReference<>();

        this.adStateMachine = new AdUnit(adUnitId);

        this.impressionRecord = new ImpressionRecord();

        // The activity is also where show() displays the ad and where the instance failLoad() runs
        // its listener callback.
        this.packageName = activity.getPackageName();

        this.reportingClient = Objects.requireNonNull(crashReporter);
        this.loadLimiter = Objects.requireNonNull(loadLimiter);
    }

    /**
     * A null listener is rejected with IllegalArgumentException before any state or count is
     * touched.
     */
    public void load(LoadListener loadListener) {
        if (loadListener == null) {
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");
        }

        try {
            // When this check throws TooManyLoadRequestsException, the counts and the state
            // machine are left unchanged, and the load fails with TOO_MANY_LOAD_REQUESTS even if
            // the unit is already loaded.
            loadLimiter.checkLoadLimit(adUnitId);
            // Every load counts as a request; a load from UNLOADED, which starts a fresh cycle, is
            // also counted as an unloaded load.
            if (adStateMachine.getAdState() == AdState.UNLOADED) {
                loadLimiter.countRequest(adUnitId);
                loadLimiter.countUnloadedLoad(adUnitId);
            }

            // Throws IllegalAdStateException when the current state forbids loading; the new
            // session id, the events and the queued tasks below happen only for an accepted load.
            adStateMachine.load();

            adSessionId.set(UUID.randomUUID().toString());
            ((TrackingEventSender) tracker).sendAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, adSessionId.get());

            // A unit id with no entry in either map is reported as 0 for that count.
            Integer requestCount = loadLimiter.requestCounts.get(adUnitId);
            Integer unloadedLoadCount = loadLimiter.unloadedLoadCounts.get(adUnitId);
            diagnostics.reportAdUnitLoad(adUnitFormat, adUnitId,
                    requestCount == null ? 0 : requestCount,
                    unloadedLoadCount == null ? 0 : unloadedLoadCount,
                    null);

            // elapsedRealtime counts from boot and is not moved by wall-clock changes, so
            // durations taken from it stay valid; the value goes to the second queued task.
            final long operationBeginTime = SystemClock.elapsedRealtime();

            // Both tasks are queued in this order on the shared executor, and load() returns
            // without waiting for either.
            executor.submit(new androidx.activity.SwitchRunnable(this, 26));
            executor.submit(new com.applovin.exoplayer2.m.q(this, loadListener, operationBeginTime, 2));
        } catch (IllegalAdStateException exception) {
            // A load on an already loaded unit counts as success: onLoaded runs at once on the
            // caller's thread, and no new session id or tracking event is made.
            if (exception.getState() == AdState.LOADED) {
                loadListener.onLoaded();
            } else {
                // The rejected state picks the error: LOADING gives AD_UNIT_LOADING, SHOWING gives
                // AD_UNIT_SHOWING, and any other state keeps UNKNOWN.
                LoadError loadError = LoadError.UNKNOWN;
                if (exception.getState() == AdState.LOADING) {
                    loadError = LoadError.AD_UNIT_LOADING;
                } else if (exception.getState() == AdState.SHOWING) {
                    loadError = LoadError.AD_UNIT_SHOWING;
                }

                loadListener.onLoadFailed(loadError, exception.getMsg());
            }
        } catch (TooManyLoadRequestsException exception) {
            // Answered synchronously on the caller's thread through the static failLoad, with the
            // exception's message as the text.
            failLoad(
                    loadListener, LoadError.TOO_MANY_LOAD_REQUESTS, exception);
        }
    }

    /**
     * Unlike the static overload, it posts the listener callback to the UI thread through the
     * activity, then logs the cause and reports the failure with the nil session UUID and the
     * given start time; cause must be non-null, since its toString() is called.
     */
    public final void failLoad(final long operationBeginTime, final LoadError loadError, final Throwable cause, final LoadListener loadListener) {
        activity.runOnUiThread(new androidx.emoji2.text.n(loadListener, loadError, cause, 10));
        com.google.firebase.components.e.severe(
                cause.toString(), null);
        diagnostics.reportAdUnitLoadFailed(adUnitFormat, adUnitId, DiagnosticsReporter.NIL_UUID, loadError, operationBeginTime, null);
    }

    /**
     * Calls the listener directly on the current thread; cause must be non-null, since its message
     * is read.
     */
    public static void failLoad(LoadListener loadListener, LoadError error, Throwable cause) {
        loadListener.onLoadFailed(error, cause.getMessage());
    }

    /**
     * Puts the unit back to UNLOADED so a later load() is accepted. instanceIdSource must already be
     * set, or the cast call below throws a NullPointerException.
     */
    public final void reportShowFailure(ShowListener showListener, ShowError showError, String message) {
        // Example: the message "the mediation ad was null" becomes "Ad failed to show because the
        // mediation ad was null."; the same text goes to diagnostics and to the listener.
        String finalMessage = String.format("Ad failed to show because %s.", message);
        diagnostics.reportAdUnitShowError(adUnitFormat,
                adUnitId,
                instanceIdSource.get().getInstanceId(),
                lineItemId.get(),
                adNetwork.get(),
                usageType.get(),
                1,
                finalMessage);
        // The reset comes before the listener runs, so a load() started from inside onShowFailed
        // finds the unit UNLOADED.
        adStateMachine.setAdState(AdState.UNLOADED);
        showListener.onShowFailed(showError, finalMessage);
    }

    /**
     * A null showListener is reported to diagnostics and then rejected with
     * IllegalArgumentException; the state machine is not touched in that case.
     */
    public void show(ShowListener showListener, ImpressionListener impressionListener) {
        if (showListener == null) {
            String message = String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.", adUnitId);
            diagnostics.reportAdUnitShowError(adUnitFormat, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, 2, message);
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }

        // we now have a valid ShowListener!

        try {
            // Throws IllegalAdStateException when the state forbids showing, before the
            // SHOW_CALLED tracking event is sent.
            adStateMachine.show();
            ((TrackingEventSender) tracker).sendAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, adSessionId.get());

            if (adInstance.get() == null) {
                reportShowFailure(showListener, ShowError.AD_NOT_LOADED, "the mediation ad was null");
                return;
            }


            // The show is reported, and loadedTimeMillis cleared, only after this call returns
            // without throwing.
            adInstance.get().show(activity, impressionListener);
            diagnostics.reportAdUnitShow(adUnitFormat, adUnitId, instanceIdSource.get().getInstanceId(), adNetwork.get(), usageType.get(), loadedTimeMillis);
            loadedTimeMillis = 0L;
        } catch (IllegalAdStateException exception) {
            // Every state rejection reaches the listener as AD_NOT_LOADED, whatever the state was;
            // a null exception message becomes "UNKNOWN".
            String message = exception.getMessage() == null ? "UNKNOWN" : exception.getMessage();
            diagnostics.reportAdUnitShowError(adUnitFormat, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, 2, message);
            showListener.onShowFailed(ShowError.AD_NOT_LOADED, message);
        } catch (Throwable cause) {
            // Any other failure, including one thrown by the ad's show() or from inside
            // reportShowFailure(), is handed with this unit to a task on the executor instead of
            // reaching the caller; the listener is not called here.
            executor.submit(new androidx.appcompat.app.o0(this, 23, cause));
        }
    }
}
