package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** Makes a network's rewarded adapter. */
public interface c extends com.unity3d.mediation.mediationadapter.ad.b {
}
