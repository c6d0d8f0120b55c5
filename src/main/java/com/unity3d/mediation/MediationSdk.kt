/*
 * Creates the SDK's shared services in one pass at construction and wires them together. A single
 * session value, URL table, HTTP client, retry manager and device and game info are built once and
 * handed to the reporters, clients and managers that need them. applyConfiguration later updates
 * that shared state from the server's initialization response. It rewrites endpoints, sets retry
 * and load-limit values and can start ANR monitoring.
 */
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

internal class MediationSdk(context: Context): SdkSettings {
    companion object {
        /**
         * Holds the current SDK object; UnityMediation.initialize sets it.
         */
        @JvmField
        internal var instance: MediationSdk? = null
    }
    //Init since we're using fields in other being init
    private val session = ue()
    private val serviceUrls = ServiceUrls()
    @JvmField internal val gameInfo = GameInfo(context, session)
    private val sessionHolder = com.google.android.material.shape.f(session, 12)
    /**
     * context.applicationContext must be an Application; otherwise the cast throws
     * ClassCastException and construction fails.
     */
    @JvmField internal val activityTracker = ActivityTracker(context.applicationContext as Application)
    private val httpClient = EventHttpClient()
    /**
     * Shared by trackingEventSender and s2sClient; applyConfiguration sets its maxAttempts after
     * construction.
     */
    private val retryManager = RetryManager()
    @JvmField internal val deviceInfo = DeviceInfo(context)
    @JvmField internal val crashReporter = CrashReporter(
        serviceUrls,
        gameInfo,
        httpClient,
        sessionHolder,
        deviceInfo
    )
    @JvmField internal val executorService = ReportingThreadPoolExecutor(crashReporter)

    @JvmField internal val diagnostics = DiagnosticsReporter(serviceUrls,
        gameInfo,
        httpClient,
        sessionHolder,
        deviceInfo)

    @JvmField internal val trackingEventSender  = TrackingEventSender(serviceUrls,
        sessionHolder,
        httpClient,
        diagnostics,
        deviceInfo,
        gameInfo,
        retryManager
    )
    @JvmField internal val s2sClient = S2SClient(
            gameInfo,
            serviceUrls,
            sessionHolder,
            httpClient,
            retryManager)
    @JvmField internal val advertisingInfoFetcher = AdvertisingInfoFetcher()
    private val instantiationService = InstantiationServiceClient(
        gameInfo,
        serviceUrls,
        httpClient,
        sessionHolder,
        diagnostics,
        advertisingInfoFetcher,
        deviceInfo
    )
    @JvmField val tokenCollector = HeaderBiddingTokenCollector(diagnostics)
    private val adapterProvider = jg(context)
    /**
     * Receives this while configurationRequester, waterfallRequestHandler and loadAttemptLimiter
     * are still unassigned, because Kotlin runs property initializers top to bottom.
     */
    @JvmField internal val initializationManager = InitializationManager(this,
                                            instantiationService,
                                            tokenCollector,
                                            trackingEventSender,
                                            diagnostics,
                                            adapterProvider,
                                            MainThreadExecutor(),
                                            executorService,
                                            crashReporter,
                                            context)
    @JvmField internal val configurationRequester = ConfigurationRequester(instantiationService, trackingEventSender)

    @JvmField internal val waterfallRequestHandler = WaterfallRequestHandler(
            diagnostics,
            trackingEventSender,
            WaterfallManager(executorService, diagnostics)
    )
    /**
     * applyConfiguration sets both its count and its time window whenever a configuration is
     * present.
     */
    @JvmField internal val loadAttemptLimiter = AdLoadLimiter()

    override fun applyConfiguration(
        hostnames: Sdk.HostNames,
        configuration: Sdk.InitializationResponse.SdkConfiguration?
    ) {
        // These writes go into the same serviceUrls object the clients above were given, so they
        // share the new hostnames without being rebuilt; hostnames are applied even when
        // configuration is null.
        serviceUrls.endpoints[ServiceType.INSTANTIATION] = hostnames.waterfallInstantiationHostname
        serviceUrls.endpoints[ServiceType.TRACKING] = hostnames.trackingHostname
        serviceUrls.endpoints[ServiceType.DIAGNOSTICS] = hostnames.diagnosticEventHostname
        serviceUrls.endpoints[ServiceType.S2S] = hostnames.s2SHostname
        if (configuration != null) {
            retryManager.maxAttempts = configuration.httpMaxNumRetries.toInt()
            val loadLimit = configuration.maximumLoadAttemptsPerAdUnitIdCount.toInt()
            // Zero, which is also what an unset proto3 number reads as, is replaced by 3; any
            // other value is stored unchanged.
            if (loadLimit != 0) {
                loadAttemptLimiter.maxLoads.set(loadLimit)
            }else{loadAttemptLimiter.maxLoads.set(3)}
            val loadLimitTime = configuration.maximumLoadAttemptsTimeframeInMilliseconds
            // Likewise a zero window becomes 30000 ms, so with both fields at zero the limiter is
            // set to 3 loads and 30000 ms.
            if (loadLimitTime != 0L) {
                loadAttemptLimiter.timeframeMillis.set(loadLimitTime)
            } else {loadAttemptLimiter.timeframeMillis.set(30000L)}
            // ANR monitoring is set up only when the configuration enables it; the separate
            // reporting flag is passed on to the AnrReporter.
            if (configuration.anrMonitorEnabled) {
                val anrReporter = AnrReporter(configuration.anrReportingEnabled,
                        serviceUrls,
                        gameInfo,
                        httpClient,
                        sessionHolder,
                        deviceInfo)
                val monitor = AnrMonitor(AnrDetector(),
                         anrReporter)
                // As a process lifecycle observer, the monitor receives app-wide lifecycle events
                // from here on.
                ProcessLifecycleOwner.get().lifecycle.addObserver(monitor)
                // The check matches only the exact STARTED state, not RESUMED; in that state the
                // monitor is started directly.
                if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
                    monitor.start()
                }
            }
        }
    }
}
