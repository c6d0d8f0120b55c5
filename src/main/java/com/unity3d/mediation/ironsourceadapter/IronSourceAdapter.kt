/*
 * Exposes the ironSource network to the mediation layer. The network SDK version is read from
 * IronSourceUtils and the adapter version is a fixed string. The initializer and the interstitial
 * and rewarded factory getters have no backing field, so their expressions run again on every
 * access.
 */
package com.unity3d.mediation.ironsourceadapter

import androidx.fragment.app.l
import androidx.recyclerview.widget.q0
import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.unity3d.mediation.mediationadapter.AdapterInitializer
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapterFactory
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory

class IronSourceAdapter : MediationAdapter() {
    companion object {}

    override val adNetworkSdkVersion: String
        get() = IronSourceUtils.getSDKVersion()

    override val adapterSdkVersion: String
        get() = "1.1.0"

    override val initializer: AdapterInitializer
        get() = retrofit2.a()

    override val interstitialAdapter: InterstitialAdapterFactory
        get() = l(1)

    override val rewardedAdapter: RewardedAdapterFactory
        get() = q0(1)
}
