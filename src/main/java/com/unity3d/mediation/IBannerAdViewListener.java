/*
 * Callbacks a BannerAdView delivers to the listener set through setListener; failed loads and
 * refreshes each carry a LoadError and message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface IBannerAdViewListener {
    void onBannerAdViewLoaded(BannerAdView bannerAdView);

    void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError error, String msg);

    void onBannerAdViewClicked(BannerAdView bannerAdView);

    void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError error, String msg);
}
