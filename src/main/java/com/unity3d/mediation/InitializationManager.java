package com.unity3d.mediation;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;
import com.unity3d.mediation.executorservice.MediationExecutorService;
import com.unity3d.mediation.instantiationservice.DefaultInstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.reporting.DefaultReportingService;
import com.unity3d.mediation.reporting.ReportingMarker;
import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.DefaultAdapterTracker;
import com.unity3d.mediation.tracking.DefaultEventReporter;
import com.unity3d.mediation.tracking.EventReporter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks SDK initialization state and holds the listeners waiting for initialization to finish.
 */
public final class InitializationManager implements ConfigListener {
    public AdapterInitializer mediationHandler;
    public final SdkSettings settings;
    public final InstantiationService instantiationService;
    public final AdapterRegistry storage;
    public final AdapterTracker trackingClient;
    public final EventReporter trackingService;
    public final jg adsProvider;
    public final TaskExecutor dispatcher;
    public final ExecutorService executorService;
    public final ReportingMarker reportingService;
    public final Context context;
    public final ArrayList<IInitializationListener> pendingListeners;
    public final AtomicReference<InitializationState> state;

    public InitializationManager(
            SdkSettings settingsInstance,
            DefaultInstantiationService instantiationServiceInstance, DefaultAdapterRegistry storageInstance,
            DefaultAdapterTracker trackingClientInstance, DefaultEventReporter trackingServiceInstance,
            jg adsProviderInstance, MainThreadExecutor dispatcherInstance, MediationExecutorService executorServiceInstance,
            DefaultReportingService reportingServiceInstance, Context contextInstance) {
        this.settings = settingsInstance;
        this.instantiationService = instantiationServiceInstance;
        this.storage = storageInstance;
        this.trackingClient = trackingClientInstance;
        this.trackingService = trackingServiceInstance;
        this.adsProvider = adsProviderInstance;
        this.dispatcher = dispatcherInstance;
        this.executorService = executorServiceInstance;
        this.reportingService = reportingServiceInstance;
        this.context = contextInstance;
        this.pendingListeners = new ArrayList<>();
        this.state = new AtomicReference<>(InitializationState.UNINITIALIZED);
    }

    /**
     * The decision depends on the order of the InitializationState constants. States 0 and 1 queue
     * the listener to be called later; state 2 calls it at once on the caller's thread; any other
     * state drops it without a callback.
     */
    public final void addInitializationListener(IInitializationListener initializationListener) {
        int ordinal = this.state.get().ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                initializationListener.onInitializationComplete();
            }
        } else {
            // pendingListeners is a plain ArrayList, so adding from several threads at once is not
            // synchronized here.
            pendingListeners.add(initializationListener);
        }
    }
}
