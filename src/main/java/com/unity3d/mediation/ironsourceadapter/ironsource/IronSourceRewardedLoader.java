package com.unity3d.mediation.ironsourceadapter.ironsource;

/** Loads and shows one IronSource rewarded instance. */
public interface IronSourceRewardedLoader {
}
