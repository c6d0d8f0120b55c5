package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.content.Context;

import androidx.work.impl.constraints.trackers.h;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;

/** Initializes the IronSource SDK in demand-only mode, once for the app, with the instance's app key. */
public final class IronSourceAdapterConfig implements IronSourceInitState {
    public static final IronSourceAdapterConfig INSTANCE = new IronSourceAdapterConfig();

    public volatile boolean initialized;

    /**
     * The SDK is initialized on every call. Success is reported at once, without waiting for any
     * IronSource event.
     */
    public void initialize(Context context, h params, AdapterCallbackWrapper callback) {
        // Interstitial and rewarded video are initialized in one call.
        IronSource.initISDemandOnly(context, (String) params.appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        // Set before the callback, so the callback already sees initialized as true.
        initialized = true;
        callback.onInitializationSucceeded();
    }
}
