/*
 * Base of each network's adapter: its two version strings, its initializer and its ad factories.
 * Banner support and privacy handling are optional and return null unless a subclass overrides
 * them.
 */
package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapterFactory
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapterFactory
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory

abstract class MediationAdapter {

    abstract val adNetworkSdkVersion: String

    abstract val adapterSdkVersion: String

    abstract val initializer: AdapterInitializer

    open val bannerAdapter: BannerAdapterFactory?
        get() = null

    abstract val interstitialAdapter: InterstitialAdapterFactory

    abstract val rewardedAdapter: RewardedAdapterFactory

    /**
     * Typed as an AdapterInitializer, like initializer; null means the adapter has no privacy
     * handling.
     */
    open val privacyHandler: AdapterInitializer?
        get() = null

}
