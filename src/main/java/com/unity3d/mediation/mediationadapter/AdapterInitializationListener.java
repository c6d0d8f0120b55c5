package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/** Told the outcome of one adapter SDK's initialization. */
public interface AdapterInitializationListener {
    void onInitializationSucceeded();

    /**
     * IronSource loads waiting on initialization ignore the AdapterError and keep only the
     * message.
     */
    void onInitializationFailed(AdapterError error, String message);
}
