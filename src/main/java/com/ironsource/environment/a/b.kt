package com.ironsource.environment.a

import com.ironsource.mediationsdk.m
import org.json.JSONException
import org.json.JSONObject

class b {

    // Keys requested from the global data reader for auctions
    @JvmField
    val keys: ArrayList<String> = ArrayList(com.ironsource.environment.a.a().a)

    @JvmField
    val reader: m = m()

    /**
     * The collected data is returned as read, except that "md" is replaced when processing it
     * yields non-null.
     */
    @Throws(JSONException::class)
    fun read(): JSONObject {
        val auctionKeys = keys
        val auctionData: JSONObject = reader.a(auctionKeys)
        // Replace the "md" section with its processed form when there is one
        val mediationData = com.ironsource.environment.c.b.a(auctionData.optJSONObject("md"))
        // A null result leaves the original "md" entry, or its absence, untouched.
        if (mediationData != null) {
            auctionData.put("md", mediationData)
        }
        return auctionData
    }
}
