/*
 * Carries the BannerAdView that each BannerEventTask acts on.
 */
package com.unity3d.mediation;

public final class BannerViewHolder implements ViewHolder {

    public final BannerAdView adView;

    public BannerViewHolder(BannerAdView bannerAdView) {
        adView = bannerAdView;
    }
}
