package com.unity3d.mediation.applovinadapter;

import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.AdapterWrapper;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Told the outcome of an adapter SDK's initialization. Kind 1: marks the AdapterWrapper's init
 * state and passes the outcome to the listener.
 */
public final class AdapterCallbackWrapper implements AdapterInitializationListener {
    public final Object target;
    public final int kind;
    public final Object listener;

    public AdapterCallbackWrapper(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onInitializationSucceeded() {
        ((AdapterWrapper) target).initState.set(AdapterInitState.INITIALIZED);
        ((AdapterInitializationListener) listener).onInitializationSucceeded();
    }

    @Override
    public void onInitializationFailed(AdapterError error, String message) {
        ((AdapterWrapper) target).initState.set(AdapterInitState.FAILED);
        ((AdapterInitializationListener) listener).onInitializationFailed(error, message);
    }
}
