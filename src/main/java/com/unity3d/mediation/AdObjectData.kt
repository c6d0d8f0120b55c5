package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.tracking.EventParams
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory

internal data class AdObjectData(
    val trackingAdUnitFormat: AdUnitFormat,
    val adUnitId: String,
    val bundleId: String,
    val privacyInformation: Map<String, Any?>,
    val scrubPii: Boolean,
    val eventExtras: EventParams?,
    val adapterFactory: WaterfallAdapterFactory
) {
    // Maps the tracking format's position to the instantiation service's format.
    val instantiationFormat: Enums.AdUnitFormat = when (trackingAdUnitFormat.ordinal) {
        1 -> Enums.AdUnitFormat.REWARDED
        2 -> Enums.AdUnitFormat.INTERSTITIAL
        3 -> Enums.AdUnitFormat.BANNER
        else -> {
            Enums.AdUnitFormat.UNRECOGNIZED
        }
    }
}
