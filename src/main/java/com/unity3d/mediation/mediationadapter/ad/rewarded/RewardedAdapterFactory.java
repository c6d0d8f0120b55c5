package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** Makes a network's rewarded adapter. */
public interface RewardedAdapterFactory extends com.unity3d.mediation.mediationadapter.ad.MediationAdFactory {
}
