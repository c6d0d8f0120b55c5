package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

import com.bumptech.glide.load.engine.c0;

/** Makes a network's adapter ad for an activity, with the line item's parameters and consent. */
public interface MediationAdFactory {
    MediationAd createAd(Activity activity, c0 params);
}
