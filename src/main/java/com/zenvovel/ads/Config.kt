/*
 * Holds the consent data, geosmart data and consent flag that Gson parses; any field missing from
 * the JSON stays null.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.models.ConsentData

internal data class Config(
    @SerializedName("consent") val consent: ConsentData? = null,
    @SerializedName("geosmart") val geosmart: GeoSmartData? = null,
    @SerializedName("requiresConsent") val requiresConsent: Boolean? = null
)
