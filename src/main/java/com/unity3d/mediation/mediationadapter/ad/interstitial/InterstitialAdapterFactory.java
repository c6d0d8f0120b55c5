package com.unity3d.mediation.mediationadapter.ad.interstitial;

/** Makes a network's interstitial adapter. */
public interface InterstitialAdapterFactory extends com.unity3d.mediation.mediationadapter.ad.MediationAdFactory {
}
