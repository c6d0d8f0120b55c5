/*
 * Holds the fixed inputs for loading one ad unit and derives, once at construction, the
 * instantiation service's format from the tracking format. Being a data class, its equality,
 * hashCode and copy cover only the constructor fields, so the derived format follows from them and
 * is recomputed by copy.
 */
package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.tracking.EventParams
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory

internal data class AdObjectData(
    @JvmField val trackingAdUnitFormat: AdUnitFormat,
    @JvmField val adUnitId: String,
    @JvmField val bundleId: String,
    @JvmField val privacyInformation: Map<String, Any?>,
    @JvmField val scrubPii: Boolean,
    @JvmField val eventExtras: EventParams?,
    @JvmField val adapterFactory: WaterfallAdapterFactory
) {
    // Maps the tracking format to the instantiation service's format.
    @JvmField
    val instantiationFormat: Enums.AdUnitFormat = when (trackingAdUnitFormat) {
        AdUnitFormat.AD_UNIT_FORMAT_REWARDED -> Enums.AdUnitFormat.REWARDED
        AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> Enums.AdUnitFormat.INTERSTITIAL
        AdUnitFormat.AD_UNIT_FORMAT_BANNER -> Enums.AdUnitFormat.BANNER
        else -> {
            // Any tracking format other than these three becomes UNRECOGNIZED instead of throwing.
            Enums.AdUnitFormat.UNRECOGNIZED
        }
    }
}
