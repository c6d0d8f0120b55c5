package com.unity3d.mediation.ironsourceadapter.ironsource;

/** Loads and shows one IronSource interstitial instance. */
public interface IronSourceInterstitialLoader {
}
