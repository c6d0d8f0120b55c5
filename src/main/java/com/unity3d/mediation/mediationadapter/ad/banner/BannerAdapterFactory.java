package com.unity3d.mediation.mediationadapter.ad.banner;

import android.app.Activity;
import android.util.Size;

import com.bumptech.glide.load.engine.c0;

/** Makes a network's banner adapter for an activity, at a size, with the line item's parameters and consent. */
public interface BannerAdapterFactory {
    /**
     * The returned adapter still has to be loaded with loadAd.
     */
    LoadableBannerAdapter createBannerAdapter(Activity activity, Size size, c0 params);
}
