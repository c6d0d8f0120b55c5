/*
 * Reads the SDK's initialization state first. While initializing, the load is parked as an
 * initialization listener, and any state other than initialized fails it with SDK_NOT_INITIALIZED.
 * Once initialized, it collects bidding tokens, requests the configuration, stores an
 * InstanceIdProvider built from that on the unit, and hands the built waterfall to the waterfall
 * requester with a ConfigLoadCallback. Each early exit sets the unit back to UNLOADED first.
 */
package com.applovin.exoplayer2.m;

import com.unity3d.mediation.AbstractAdUnit;
import com.unity3d.mediation.AdLoadException;
import com.unity3d.mediation.AdObjectData;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.ConfigLoadCallback;
import com.unity3d.mediation.ConfigurationRequester;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.InitializationListenerImpl;
import com.unity3d.mediation.InitializationManager;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.WaterfallBuilder;
import com.unity3d.mediation.WaterfallRequestHandler;
import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdProvider;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.ArrayList;

/**
 * Kind 2: the body of an ad unit's load, run on the SDK executor. Waits for the SDK's
 * initialization, fetches the ad unit's configuration with the header-bidding tokens, builds the
 * waterfall and runs it.
 */
public final class q implements Runnable {
    public final AbstractAdUnit adUnit;
    public final LoadListener listener;
    public final long beginTime;
    public final int kind;

    public q(AbstractAdUnit adUnit, LoadListener listener, long beginTime, int kind) {
        this.adUnit = adUnit;
        this.listener = listener;
        this.beginTime = beginTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        AbstractAdUnit unit = adUnit;
        // The state is read once, so a change after this read does not alter which branch runs.
        InitializationState state = ((InitializationManager) unit.initializationManager).state.get();
        if (state == InitializationState.INITIALIZING) {
            // The unit returns to UNLOADED while parked, and the listener object receives the unit
            // and the caller's listener.
            unit.adStateMachine.setAdState(AdState.UNLOADED);
            ((InitializationManager) unit.initializationManager).addInitializationListener(new InitializationListenerImpl(unit, listener));
            return;
        }
        if (state != InitializationState.INITIALIZED) {
            unit.adStateMachine.setAdState(AdState.UNLOADED);
            // The error is handed to failLoad as an IllegalStateException rather than thrown, so
            // the executor's thread does not fail.
            unit.failLoad(beginTime, LoadError.SDK_NOT_INITIALIZED,
                    new IllegalStateException("The SDK must be initialized before an ad unit is loaded."), listener);
            return;
        }
        // The same data object feeds both the configuration request and the waterfall request.
        AdObjectData adObjectData = new AdObjectData(unit.adUnitFormat, unit.adUnitId, unit.packageName,
                DataPrivacy.getPrivacySettings(unit.activity), false, null, unit.getWaterfall());
        // Tokens must be collected before the request, because the configuration request carries
        // them.
        ArrayList<InstantiationRequest> tokens = unit.adapterRegistry.collectTokens(unit.adUnitId, null);
        Sdk.ConfigurationResponse config;
        try {
            // Only AdLoadException is caught, and its loadError decides which LoadError reaches
            // the listener.
            config = ((ConfigurationRequester) unit.configurationSource).requestConfiguration(adObjectData, unit.adSessionId.get(), tokens);
        } catch (AdLoadException e) {
            unit.adStateMachine.setAdState(AdState.UNLOADED);
            unit.failLoad(beginTime, e.loadError, e, listener);
            return;
        }
        InstanceIdProvider trackingInfo = new InstanceIdProvider(config);
        // Stored on the unit before the waterfall runs; the same object is also passed to
        // requestWaterfall.
        unit.instanceIdSource.set(trackingInfo);
        Waterfall waterfall = new WaterfallBuilder(config).buildWaterfall();
        ((WaterfallRequestHandler) unit.waterfallRequester).requestWaterfall(waterfall, new ConfigLoadCallback(unit, config, listener),
                adObjectData, trackingInfo, unit.adSessionId.get(), beginTime, 1);
    }
}
