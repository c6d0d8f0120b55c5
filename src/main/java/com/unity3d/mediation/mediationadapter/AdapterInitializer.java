package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.bumptech.glide.load.engine.c0;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;

public interface AdapterInitializer {

    /**
     * Sets the adapter up before any load call is made.
     */
    void initialize(Context context, com.google.firebase.installations.a params);

    void loadAd(Context context, AdapterCallbackWrapper callback, c0 params);

}
