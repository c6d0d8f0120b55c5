/*
 * Ad networks the mediation knows; MediationAdaptersManager keys its adapters by them.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork {
    ADMOB,
    UNITY,
    FACEBOOK,
    IRONSOURCE,
    VUNGLE,
    MOPUB,
    APPLOVIN,
    ADCOLONY,
    MINTEGRAL,
    SNAPCHAT,
    UNKNOWN
}
