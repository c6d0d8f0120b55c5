package com.unity3d.mediation.mediationadapter.ad.interstitial;

/** Makes a network's interstitial adapter. */
public interface b extends com.unity3d.mediation.mediationadapter.ad.b {
}
