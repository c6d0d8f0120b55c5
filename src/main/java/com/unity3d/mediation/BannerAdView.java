package com.unity3d.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.InstanceIdProvider;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.utilities.CancellableTask;
import com.unity3d.mediation.utilities.Disposable;
import com.unity3d.mediation.waterfallservice.AdapterInstance;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A banner ad unit: a view that loads its ad through the SDK's configuration and waterfall, holds
 * the filled network's banner view and tells its listener. MediationSdk must be initialized first.
 */
public final class BannerAdView extends FrameLayout {
    /** The networks of this build have no banner adapters, so every banner line item fails. */
    private static final WaterfallAdapterFactory waterfall = new WaterfallAdapterFactory() {
        @Override
        public AdapterInstance createAdapter(AdNetwork adNetwork) {
            throw new IllegalArgumentException("No banner adapter for " + adNetwork.name());
        }

        @Override
        public Class getAdapterClass() {
            return BannerAdapter.class;
        }
    };

    /**
     * Counts every BannerAdView ever constructed; destroy does not lower it.
     */
    public static int instanceCount;

    public IBannerAdViewListener listener;
    public final Context context;
    public final String adUnitId;
    public final BannerAdViewSize size;

    public final ExecutorService executor;
    public final MainThreadExecutor taskExecutor = new MainThreadExecutor();
    public final AdUnit adState;
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Each load() replaces the latch, and volatile lets other threads see the new one.
     */
    public volatile CountDownLatch loadLatch = new CountDownLatch(1);
    /** Null: an impression is reported without waiting. */
    public volatile CountDownLatch impressionLatch;
    public long lastLoadedTime;
    public final AtomicInteger loadAttempt = new AtomicInteger();
    public ResumeDelayTimer resumeDelayTimer;
    public final ActivityLifecycleTracker lifecycleMonitor;

    public final TrackingEventSender tracker;
    public final EventReporter diagnostics;
    public final AtomicReference<String> lineItemId = new AtomicReference<>();
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    public final AtomicReference<InstanceIdSource> instanceIdSource = new AtomicReference<>();
    public final AtomicInteger impressionCount = new AtomicInteger();
    /** The load session the shown banner came from. */
    public final AtomicReference<String> placement = new AtomicReference<>();
    public final ImpressionRecord impressionRecord = new ImpressionRecord();
    public boolean impressionEnabled = true;
    public final GameInfo gameInfo;

    /**
     * Holds the shown banner's disposable; setBannerAd takes it with getAndSet(null), so it is
     * released only once.
     */
    public final AtomicReference<Disposable> attachDisposable = new AtomicReference<>();
    public final Disposable viewObserver;
    /**
     * Set by load() so the running executor task can be cancelled.
     */
    public final AtomicReference<CancellableTask> bannerLoader = new AtomicReference<>();
    /** Banner sizes are fixed here, so a change of context asks for nothing new. */
    public final ContextHandler contextHandler = context -> { };

    private final InitializationManager initialization;
    private final HeaderBiddingTokenCollector tokenCollector;
    private final ConfigurationRequester configurationRequester;
    private final WaterfallRequestHandler waterfallRequester;
    /**
     * Written by load() on the caller's thread and read on the executor. Volatile makes the new id
     * visible there.
     */
    private volatile String sessionId;

    public interface ContextHandler {
        void handle(Context context);
    }

    public BannerAdView(Activity activity, String adUnitId, BannerAdViewSize size) {
        super(activity);
        // MediationSdk.instance must already be set. Its shared services are captured once here,
        // so a later change to the SDK object does not reach this view.
        MediationSdk sdk = MediationSdk.instance;
        this.context = activity;
        // A null ad unit id fails here with NullPointerException, not later during load.
        this.adUnitId = Objects.requireNonNull(adUnitId);
        this.size = size;
        this.executor = sdk.executorService;
        this.tracker = sdk.trackingEventSender;
        this.diagnostics = sdk.diagnostics;
        this.gameInfo = sdk.gameInfo;
        this.initialization = sdk.initializationManager;
        this.tokenCollector = sdk.tokenCollector;
        this.configurationRequester = sdk.configurationRequester;
        this.waterfallRequester = sdk.waterfallRequestHandler;
        this.adState = new AdUnit(adUnitId);
        this.lifecycleMonitor = new ActivityLifecycleTracker(sdk.activityTracker, activity);
        this.viewObserver = new Disposable(this);
        // Attach and detach events of this view are passed to viewObserver.
        addOnAttachStateChangeListener(new ViewAttachListener(viewObserver));
        instanceCount++;
        sdk.diagnostics.reportAdUnitCreated(AdUnitFormat.AD_UNIT_FORMAT_BANNER, adUnitId, null);
    }

    public void setListener(IBannerAdViewListener listener) {
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BannerAdViewSize getSize() {
        return size;
    }

    public static String getAdUnitId(BannerAdView view) {
        return view.adUnitId;
    }

    public static String getPlacement(BannerAdView view) {
        return view.placement.get();
    }

    /** Banner diagnostics carry no extras beyond the screen info. */
    public EventParams getDiagnosticsEventExtras() {
        return null;
    }

    /** Starts a load on the SDK executor; a banner that is already loading fails at once. */
    public void load() {
        if (adState.getAdState() == AdState.LOADING) {
            // Without a listener, the rejected second load is dropped silently; the running load
            // goes on.
            if (listener != null) {
                // Posted through taskExecutor rather than called inline, so the listener never
                // runs inside load().
                taskExecutor.post(new BannerAdListenerRunnable(this, LoadError.AD_UNIT_LOADING,
                        "BannerAdView with adUnitId: " + adUnitId + " is currently being loaded.", 1));
            }
            return;
        }
        adState.setAdState(AdState.LOADING);
        // A fresh latch for each load; the previous latch is left as it was.
        loadLatch = new CountDownLatch(1);
        // One session id per load; reload() reuses it until the next load() call.
        sessionId = UUID.randomUUID().toString();
        Future<?> task = executor.submit(this::loadConfiguration);
        // cancel(true) interrupts the executor thread if the load is still running.
        bannerLoader.set(() -> task.cancel(true));
    }

    /** The load body: the ad unit's configuration with the header-bidding tokens, then its waterfall. */
    private void loadConfiguration() {
        // Built before the initialization check, so even the not-initialized failure carries the
        // request data.
        AdObjectData adObjectData = new AdObjectData(AdUnitFormat.AD_UNIT_FORMAT_BANNER, adUnitId,
                context.getPackageName(), DataPrivacy.getPrivacySettings(context), false, null, waterfall);
        // Checked on the executor, after the state is already LOADING, so failing here goes
        // through handleLoadFailure.
        if (initialization.state.get() != InitializationState.INITIALIZED) {
            // Attempt 1 and refresh 0, because no configuration or waterfall exists yet.
            handleLoadFailure(null, null, adObjectData, null, 0L, 1, LoadError.SDK_NOT_INITIALIZED,
                    "The SDK must be initialized before a banner is loaded.");
            return;
        }
        Sdk.ConfigurationResponse config;
        try {
            config = configurationRequester.requestConfiguration(adObjectData, sessionId,
                    tokenCollector.collectTokens(adUnitId, null));
        } catch (AdLoadException e) {
            // The exception's LoadError is passed on unchanged to the failure path.
            handleLoadFailure(null, null, adObjectData, null, 0L, 1, e.loadError, e.getMessage());
            return;
        }
        InstanceIdProvider trackingInfo = new InstanceIdProvider(config);
        // Set before the waterfall request, so readers of instanceIdSource see this load's
        // configuration.
        instanceIdSource.set(trackingInfo);
        // No refresh interval comes with the configuration, so a banner is not refreshed on its own.
        requestWaterfall(new WaterfallBuilder(config).buildWaterfall(), config, adObjectData, trackingInfo, 0L, 1);
    }

    private void requestWaterfall(Waterfall waterfall, Sdk.ConfigurationResponse config, AdObjectData adObjectData,
                                  InstanceIdSource trackingInfo, long refreshMillis, int attempt) {
        // sessionId is read now and kept in the listener, so a later load() does not relabel this
        // request's results. elapsedRealtime is monotonic and unaffected by wall-clock changes.
        waterfallRequester.requestWaterfall(waterfall,
                new BannerWaterfallListener(attempt, refreshMillis, this, adObjectData, config, trackingInfo, waterfall, sessionId),
                adObjectData, trackingInfo, sessionId, SystemClock.elapsedRealtime(), attempt);
    }

    /** A refresh: the same waterfall runs again as the next load attempt. */
    public void reload(Waterfall waterfall, Sdk.ConfigurationResponse config, AdObjectData adObjectData,
                       InstanceIdSource trackingInfo, long refreshMillis) {
        // Once destroy() has run, a pending refresh is dropped.
        if (!isDestroyed.get()) {
            // The next attempt is the current count plus one; for example, after attempt 2 the
            // refresh runs as 3.
            requestWaterfall(waterfall, config, adObjectData, trackingInfo, refreshMillis, loadAttempt.get() + 1);
        }
    }

    /** The failure of a load attempt; the message travels where a shown banner's placement would. */
    public void handleLoadFailure(Waterfall waterfall, Sdk.ConfigurationResponse config, AdObjectData adObjectData,
                                  InstanceIdSource trackingInfo, long refreshMillis, int attempt, LoadError error,
                                  String message) {
        // Reported from the executor, never inline, so the calling thread returns first.
        executor.submit(new BannerAdViewLoadTask(this, attempt, refreshMillis, waterfall, config, adObjectData,
                trackingInfo, error, message));
    }

    /** On the main thread: the filled banner replaces the one shown before. */
    public void setBannerAd(BannerAdapter bannerAd) {
        removeAllViews();
        Disposable attached = attachDisposable.getAndSet(null);
        if (attached != null) {
            attached.release();
        }
    }

    /** Stops refreshing, lets go of the lifecycle and the banner, and leaves the parent. */
    public void destroy() {
        // compareAndSet makes destroy idempotent: only the first call posts the teardown.
        if (isDestroyed.compareAndSet(false, true)) {
            taskExecutor.post(new BannerAdViewRunnable(this, 3));
        }
    }

    // Adaptive sizes and visibility timeouts are not part of this SDK version: banner sizes are
    // fixed, and nothing starts these steps.
    public static void requestBannerSizeDataForAdaptiveBanner(BannerAdView view) {
    }

    public static void checkBannerPlacementContainerDimensionsUpdate(BannerAdView view) {
    }

    public static void startVisibilityTimeout(BannerAdView view) {
    }

    public static void stopVisibilityTimeout(BannerAdView view) {
    }
}
