package com.unity3d.mediation;

import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Starts the ad load only after SDK initialization completes.
 */
public final class InitializationListenerImpl implements IInitializationListener {
    public final AbstractAdUnit callbackHolder;
    public final LoadListener adCallback;

    /**
     * adCallback is the facade's load listener, loaded again or failed once initialization ends.
     */
    public InitializationListenerImpl(AbstractAdUnit callbackHolder, LoadListener adCallback) {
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
        this.adCallback.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
