/*
 * Pairs an ad network with its adapter and network SDK version strings.
 */
package com.unity3d.mediation.mediationadapter

data class AdapterSummary(
    val adNetwork: AdNetwork,
    val adapterSDKVersion: String,
    val adNetworkSDKVersion: String
)
