package com.unity3d.mediation

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.internal.ads.jg
import com.google.android.gms.internal.ads.ue
import com.unity3d.mediation.anrmonitor.AnrDetector
import com.unity3d.mediation.anrmonitor.AnrMonitor
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.reporting.CrashReporter
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2SClient
import com.unity3d.mediation.tracking.DiagnosticsReporter
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.TrackingEventSender
import com.unity3d.mediation.executorservice.ReportingThreadPoolExecutor
import com.unity3d.mediation.utilities.AdvertisingInfoFetcher
import com.unity3d.mediation.waterfallservice.WaterfallManager

/**
 * Fields start in declaration order, so each service must be declared after every field it takes.
 */
internal class MediationSdk(context: Context): SdkSettings {
    companion object {
        /**
         * Holds the current SDK object; UnityMediation.initialize sets it.
         */
        @JvmField
        internal var instance: MediationSdk? = null
    }
    //Init since we're using fields in other being init
    private val sessionManager = ue()
    private val hostNameConfig = ServiceUrls()
    @JvmField internal val gameInfoService = GameInfo(context, sessionManager)
    private val deviceIdStore = com.google.android.material.shape.f(sessionManager, 12)
    @JvmField internal val appLifecycle = ActivityTracker(context.applicationContext as Application)
    private val trackingSession = EventHttpClient()
    private val retryManager = RetryManager()
    @JvmField internal val deviceInfo = DeviceInfo(context)
    @JvmField internal val reportingService = CrashReporter(
        hostNameConfig,
        gameInfoService,
        trackingSession,
        deviceIdStore,
        deviceInfo
    )
    /**
     * The executor takes the crash reporter for its reporting work.
     */
    @JvmField internal val executorService = ReportingThreadPoolExecutor(reportingService)

    @JvmField internal val trackingEvents = DiagnosticsReporter(hostNameConfig,
        gameInfoService,
        trackingSession,
        deviceIdStore,
        deviceInfo)

    /**
     * TrackingEventSender and S2SClient share retryManager, so the retry limit set in
     * applyConfiguration covers both.
     */
    @JvmField internal val eventReporter  = TrackingEventSender(hostNameConfig,
        deviceIdStore,
        trackingSession,
        trackingEvents,
        deviceInfo,
        gameInfoService,
        retryManager
    )
    @JvmField internal val s2sReporter = S2SClient(
            gameInfoService,
            hostNameConfig,
            deviceIdStore,
            trackingSession,
            retryManager)
    @JvmField internal val utils = AdvertisingInfoFetcher()
    private val instantiationService = InstantiationServiceClient(
        gameInfoService,
        hostNameConfig,
        trackingSession,
        deviceIdStore,
        trackingEvents,
        utils,
        deviceInfo
    )
    @JvmField val loadManager = HeaderBiddingTokenCollector(trackingEvents)
    private val clientFactory = jg(context)
    /**
     * Passes this object as SdkSettings so initialization can call applyConfiguration once the
     * response arrives.
     */
    @JvmField internal val adLoaderFactory = InitializationManager(this,
                                            instantiationService,
                                            loadManager,
                                            eventReporter,
                                            trackingEvents,
                                            clientFactory,
                                            MainThreadExecutor(),
                                            executorService,
                                            reportingService,
                                            context)
    @JvmField internal val instantiator = ConfigurationRequester(instantiationService, eventReporter)

    @JvmField internal val showManager = WaterfallRequestHandler(
            trackingEvents,
            eventReporter,
            WaterfallManager(executorService, trackingEvents)
    )
    @JvmField internal val loadAttemptLimiter = AdLoadLimiter()

    /**
     * Host names are always replaced; limits and ANR monitoring change only when a configuration
     * is present.
     */
    override fun applyConfiguration(
        hostnames: Sdk.HostNames,
        configuration: Sdk.InitializationResponse.SdkConfiguration?
    ) {
        hostNameConfig.endpoints[ServiceType.INSTANTIATION] = hostnames.waterfallInstantiationHostname
        hostNameConfig.endpoints[ServiceType.TRACKING] = hostnames.trackingHostname
        hostNameConfig.endpoints[ServiceType.DIAGNOSTICS] = hostnames.diagnosticEventHostname
        hostNameConfig.endpoints[ServiceType.S2S] = hostnames.s2SHostname
        if (configuration != null) {
            // A zero retry count is stored as it is, unlike the load limits below.
            retryManager.maxAttempts = configuration.httpMaxNumRetries.toInt()
            val loadLimit = configuration.maximumLoadAttemptsPerAdUnitIdCount.toInt()
            // Zero means the value was not set, so it falls back to 3 loads.
            if (loadLimit != 0) {
                loadAttemptLimiter.maxLoads.set(loadLimit)
            }else{loadAttemptLimiter.maxLoads.set(3)}
            val loadLimitTime = configuration.maximumLoadAttemptsTimeframeInMilliseconds
            // Zero falls back to a 30000 ms (30 second) window for the load limit.
            if (loadLimitTime != 0L) {
                loadAttemptLimiter.timeframeMillis.set(loadLimitTime)
            } else {loadAttemptLimiter.timeframeMillis.set(30000L)}
            if (configuration.anrMonitorEnabled) {
                val anrReporter = AnrReporter(configuration.anrReportingEnabled,
                        hostNameConfig,
                        gameInfoService,
                        trackingSession,
                        deviceIdStore,
                        deviceInfo)
                val monitor = AnrMonitor(AnrDetector(),
                         anrReporter)
                // Observing the process lifecycle lets the monitor follow foreground and
                // background changes.
                ProcessLifecycleOwner.get().lifecycle.addObserver(monitor)
                // If the process is already STARTED, the monitor is started at once rather than
                // left waiting for the next state change.
                if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
                    monitor.start()
                }
            }
        }
    }
}
