package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter2;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAd;

/**
 * Every adapter must supply interstitial and rewarded support; banner support and privacy handling
 * are optional.
 */
public abstract class MediationAdapter {

    public abstract String getName();

    public abstract String getVersion();

    public BannerAdapter2 getBannerAdapter() {
        // Null means this adapter has no banner support; callers must check for it.
        return null;
    }

    public abstract InterstitialAd getInterstitialAdapter();

    public abstract RewardedAd getRewardedAdapter();

    public AdapterInitializer getPrivacyHandler() {
        // Null means there is no privacy handler; callers must check for null.
        return null;
    }

}
