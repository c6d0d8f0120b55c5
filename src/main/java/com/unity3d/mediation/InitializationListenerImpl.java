package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdContainer;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Starts the ad load only after SDK initialization completes.
 */
public final class InitializationListenerImpl implements IInitializationListener {
    public final AbstractAdUnit callbackHolder;
    public final AdContainer adCallback;

    /**
     * adCallback must be this concrete type, because the failure path casts it back.
     */
    public InitializationListenerImpl(AbstractAdUnit callbackHolder, com.google.firebase.database.connection.x adCallback) {
        this.callbackHolder = callbackHolder;
        this.adCallback = adCallback;
    }

    @Override
    public void onInitializationComplete() {
        callbackHolder.load(adCallback);
    }

    /**
     * If initialization fails, no load runs. The callback gets SDK_NOT_INITIALIZED with the
     * initialization message.
     */
    @Override
    public void onInitializationFailed(SdkInitializationError initializationError, String message) {
        ((com.google.firebase.database.connection.x) this.adCallback).a(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
