/*
 * Bridges IronSource's demand-only interstitial API to the mediation callbacks. load files the
 * shower under its instance id in a static map, installs the one shared listener and asks
 * IronSource to load. The listener looks each event's instance id up in that map and sends load
 * events to the shower's load callback and show events to the show callback that show set. show
 * uses the instance id that load stored, so it needs a prior load.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.unity3d.mediation.AdapterErrorForwarder;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One IronSource demand-only interstitial instance. The SDK has a single interstitial listener,
 * which hands each event to the shower that last loaded that instance id.
 */
public final class IronSourceInterstitialShower implements IronSourceInterstitialLoader {
    /**
     * Keyed by instance id; a later load with the same id replaces the earlier shower, so events
     * for that id then reach only the newer one.
     */
    static final Map<String, IronSourceInterstitialShower> byInstance = new ConcurrentHashMap<>();

    /**
     * One listener object serves every shower, so setting it again on each load leaves IronSource
     * with the same listener.
     */
    static final ISDemandOnlyInterstitialListener listener = new ISDemandOnlyInterstitialListener() {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            byInstance.get(instanceId).loadCallback.onLoaded();
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            // Load failures reach the waterfall as code 6 with IronSource's message.
            byInstance.get(instanceId).loadCallback.onLoadFailed(6, error.getErrorMessage());
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            // An opened ad reports the impression and the showed event together, onShow first.
            InterstitialShowCallback callback = byInstance.get(instanceId).showCallback;
            callback.onShow();
            callback.onShowed();
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            byInstance.get(instanceId).showCallback.onClosed();
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
            byInstance.get(instanceId).showCallback.onShowFailed(AdapterErrorCode.AD_NETWORK_ERROR, error.getErrorMessage());
        }

        @Override
        public void onInterstitialAdClicked(String instanceId) {
            byInstance.get(instanceId).showCallback.onClicked();
        }
    };

    private String instanceId;
    private AdapterErrorForwarder loadCallback;
    private InterstitialShowCallback showCallback;

    public void load(Activity activity, AdapterErrorForwarder callback, String instanceId) {
        this.instanceId = instanceId;
        this.loadCallback = callback;
        byInstance.put(instanceId, this);
        // The listener is set before the load starts so that the load's events are routed through
        // the map.
        IronSource.setISDemandOnlyInterstitialListener(listener);
        IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
    }

    /**
     * The callback is stored before the show starts, so the opened, clicked, closed and failed
     * events find it; a second show replaces it.
     */
    public void show(InterstitialShowCallback callback) {
        this.showCallback = callback;
        IronSource.showISDemandOnlyInterstitial(instanceId);
    }
}
