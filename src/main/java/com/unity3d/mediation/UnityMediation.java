package com.unity3d.mediation;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Entry point of the mediation SDK. initialize creates the SDK's services once, for the running
 * application, and starts the initialization with the mediation service.
 */
public final class UnityMediation {
    private UnityMediation() {}

    public static void initialize(InitializationConfiguration configuration) {
        MediationSdk sdk;
        // The lock makes concurrent first calls create a single MediationSdk. Later calls reuse
        // it.
        synchronized (UnityMediation.class) {
            sdk = MediationSdk.instance;
            if (sdk == null) {
                Context context = ActivityThread.currentApplication();
                sdk = new MediationSdk(context);
                MediationSdk.instance = sdk;
            }
        }
        // This runs outside the lock, so every call forwards its configuration, not only the
        // first.
        sdk.initializationManager.initialize(configuration);
    }
}
