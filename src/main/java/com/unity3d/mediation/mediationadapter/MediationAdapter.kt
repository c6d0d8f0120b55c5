package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.ad.banner.b as BannerAdapter2
import com.unity3d.mediation.mediationadapter.ad.interstitial.b as InterstitialAd
import com.unity3d.mediation.mediationadapter.ad.rewarded.c as RewardedAd

/**
 * Every adapter must supply interstitial and rewarded support; banner support and privacy handling
 * are optional.
 */
abstract class MediationAdapter {

    abstract val adNetworkSdkVersion: String

    abstract val adapterSdkVersion: String

    abstract val initializer: AdapterInitializer

    open val bannerAdapter: BannerAdapter2?
        // Null means this adapter has no banner support; callers must check for it.
        get() = null

    abstract val interstitialAdapter: InterstitialAd

    abstract val rewardedAdapter: RewardedAd

    open val privacyHandler: AdapterInitializer?
        // Null means there is no privacy handler; callers must check for null.
        get() = null

}
