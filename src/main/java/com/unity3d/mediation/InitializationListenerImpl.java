/*
 * Resumes a load that waited on SDK initialization. Completion calls the ad unit's load again with
 * the same listener. Failure reports SDK_NOT_INITIALIZED and the initialization message to that
 * listener and passes on no other detail of the error.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class InitializationListenerImpl implements IInitializationListener {
    public final AbstractAdUnit adUnit;
    public final LoadListener loadListener;

    /**
     * loadListener is the facade's load listener, loaded again or failed once initialization ends.
     */
    public InitializationListenerImpl(AbstractAdUnit adUnit, LoadListener loadListener) {
        this.adUnit = adUnit;
        this.loadListener = loadListener;
    }

    @Override
    public void onInitializationComplete() {
        adUnit.load(loadListener);
    }

    @Override
    public void onInitializationFailed(SdkInitializationError initializationError, String message) {
        this.loadListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
