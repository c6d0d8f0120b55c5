/*
 * Runs SDK initialization and sends the result to every listener that asked for it. initialize
 * checks the game id, queues the caller's listener and moves the state from UNINITIALIZED to
 * INITIALIZING under the object's lock. runInitialization then makes the service call and sets up
 * the settings and adapters on the background executor. finish sets INITIALIZED on success, or
 * back to UNINITIALIZED on failure so a later initialize can retry, and posts each queued
 * listener's callback to the main-thread dispatcher.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.exceptions.EmptyGameIdException;
import com.unity3d.mediation.executorservice.ReportingThreadPoolExecutor;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.reporting.ReportingMarker;
import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class InitializationManager implements ConfigListener {
    public AdapterInitializer adapterInitializer;
    public final SdkSettings settings;
    public final InstantiationService instantiationService;
    public final AdapterRegistry adapterRegistry;
    public final AdapterTracker tracker;
    public final EventReporter diagnostics;
    public final jg adapterProvider;
    public final TaskExecutor dispatcher;
    public final ExecutorService executorService;
    public final ReportingMarker crashReporter;
    public final Context context;
    /**
     * Listeners waiting for the running attempt; finish copies and empties the list under the
     * object's lock.
     */
    public final ArrayList<IInitializationListener> pendingListeners;
    /**
     * Atomic so that addInitializationListener can read it without the lock; compareAndSet in
     * initialize lets only one caller start an attempt.
     */
    public final AtomicReference<InitializationState> state;

    public InitializationManager(
            SdkSettings settings,
            InstantiationServiceClient instantiationService, HeaderBiddingTokenCollector adapterRegistry,
            TrackingEventSender tracker, DiagnosticsReporter diagnostics,
            jg adapterProvider, MainThreadExecutor dispatcher, ReportingThreadPoolExecutor executorService,
            CrashReporter crashReporter, Context context) {
        this.settings = settings;
        this.instantiationService = instantiationService;
        this.adapterRegistry = adapterRegistry;
        this.tracker = tracker;
        this.diagnostics = diagnostics;
        this.adapterProvider = adapterProvider;
        this.dispatcher = dispatcher;
        this.executorService = executorService;
        this.crashReporter = crashReporter;
        this.context = context;
        this.pendingListeners = new ArrayList<>();
        this.state = new AtomicReference<>(InitializationState.UNINITIALIZED);
    }

    /**
     * UNINITIALIZED and INITIALIZING queue the listener to be called later; INITIALIZED calls it at
     * once on the caller's thread; any other state drops it without a callback.
     */
    public final void addInitializationListener(IInitializationListener initializationListener) {
        // The state is read once, so both checks below see the same value.
        InitializationState state = this.state.get();
        if (state != InitializationState.UNINITIALIZED && state != InitializationState.INITIALIZING) {
            if (state == InitializationState.INITIALIZED) {
                initializationListener.onInitializationComplete();
            }
        } else {
            pendingListeners.add(initializationListener);
        }
    }

    /**
     * Sets the game id and starts the initialization on the SDK executor, once: a second call
     * while it runs or after it is done only queues or answers the listener.
     */
    public final void initialize(InitializationConfiguration configuration) {
        final IInitializationListener listener = configuration.getInitializationListener();
        String gameId = configuration.getGameId();
        // Example: a null or empty game id never changes the state. The listener gets UNKNOWN with
        // the exception's message on the main thread, and no attempt starts.
        if (gameId == null || gameId.isEmpty()) {
            final String message = new EmptyGameIdException().getMessage();
            if (listener != null) {
                dispatcher.post(() -> listener.onInitializationFailed(SdkInitializationError.UNKNOWN, message));
            }
            return;
        }
        // Queuing the listener and claiming INITIALIZING under the lock that finish also takes
        // means finish either copies this listener or has already set a state that
        // addInitializationListener answers directly.
        synchronized (this) {
            if (listener != null) {
                addInitializationListener(listener);
            }
            // Example: two calls before the first attempt finishes both queue their listeners, but
            // only the first compareAndSet succeeds. One request is sent, and both listeners are
            // answered by it.
            if (!state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
                return;
            }
        }
        ((InstantiationServiceClient) instantiationService).gameInfo.setGameId(gameId);
        // The game id is set before the task is submitted, so runInitialization sees it.
        executorService.submit(this::runInitialization);
    }

    /**
     * Asks the service for the SDK's settings, applies them, starts the adapters it names and
     * then answers the waiting listeners on the main thread.
     */
    public final void runInitialization() {
        try {
            // Blocks on the service call; an IOException from it is reported as NETWORK_ERROR
            // below.
            Sdk.InitializationResponse response = instantiationService.initialize();
            // A response without an SDK configuration passes null rather than the protobuf default
            // instance.
            settings.applyConfiguration(response.getHostNames(),
                    response.hasSdkConfiguration() ? response.getSdkConfiguration() : null);
            // A new AdapterInitializer is built for each attempt and replaces the previous one.
            adapterInitializer = new AdapterInitializer(diagnostics, adapterRegistry);
            // Success is tracked only after every adapter class has gone through
            // initializeAdapter; an exception from one of them skips the rest and goes to a catch.
            for (Sdk.InitializationResponse.AdapterClass adapterClass : response.getAdapterClassesList()) {
                // An adapter class with no initializer from the provider is still passed on, with
                // a null wrapper.
                com.unity3d.mediation.mediationadapter.AdapterInitializer initializer = adapterProvider.getInitializer(adapterClass);
                AdapterWrapper adapter = initializer == null ? null : new AdapterWrapper(adapterProvider, initializer,
                        com.google.android.gms.common.wrappers.a.toAdNetwork(adapterClass.getAdnetworkName()));
                // The parameters are copied into a HashMap, since protobuf map getters return
                // unmodifiable maps.
                adapterInitializer.initializeAdapter(adapterClass, adapter, new HashMap<>(adapterClass.getParametersMap()));
            }
            ((TrackingEventSender) tracker).sendInitializationEvent(InitializationAction.INITIALIZATION_ACTION_INITIALIZATION_SUCCESS);
            // A null error makes finish set INITIALIZED.
            finish(null, null);
        } catch (IOException e) {
            ((TrackingEventSender) tracker).sendInitializationEvent(InitializationAction.INITIALIZATION_ACTION_INITIALIZATION_FAILED);
            // A network failure is tracked as a failed event and reported as NETWORK_ERROR with
            // the exception's message.
            finish(SdkInitializationError.NETWORK_ERROR, "Initialization failed: " + e.getMessage());
        } catch (RuntimeException e) {
            // Other runtime failures go to the crash reporter instead of tracking, and are
            // reported as UNKNOWN with the exception's string form.
            crashReporter.reportThrowable(e);
            finish(SdkInitializationError.UNKNOWN, "Initialization failed: " + e);
        }
    }

    /**
     * Ends an attempt. The queue is copied and cleared under the lock, and the callbacks are
     * posted after the lock is released, so listener code never runs while the lock is held.
     */
    private void finish(final SdkInitializationError error, final String message) {
        ArrayList<IInitializationListener> listeners;
        synchronized (this) {
            state.set(error == null ? InitializationState.INITIALIZED : InitializationState.UNINITIALIZED);
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        // Each listener copied for this attempt gets one callback, posted to the dispatcher rather
        // than run on this background thread.
        for (final IInitializationListener listener : listeners) {
            if (error == null) {
                dispatcher.post(new InitializationListenerRunnable(listener, 0));
            } else {
                dispatcher.post(() -> listener.onInitializationFailed(error, message));
            }
        }
    }
}
