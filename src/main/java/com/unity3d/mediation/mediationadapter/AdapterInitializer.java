package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.bumptech.glide.load.engine.c0;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;

public interface AdapterInitializer {

    /**
     * Fetches the network's header-bidding token and tells the listener.
     */
    void fetchToken(Context context, com.google.firebase.installations.a listener);

    /**
     * Initializes the network's SDK with the adapter's parameters before any load call is made.
     */
    void initializeSdk(Context context, AdapterCallbackWrapper callback, c0 params);

}
