package com.ironsource.environment.b

import com.ironsource.mediationsdk.m
import org.json.JSONException
import org.json.JSONObject

class b {

    // Keys requested from the global data reader for events
    @JvmField
    val a: ArrayList<String> = ArrayList(com.ironsource.environment.b.a().a)

    @JvmField
    val b: m = m()

    /**
     * Returns the reader's result for these keys without any post-processing.
     */
    @Throws(JSONException::class)
    fun a(): JSONObject {
        val eventsKeys = a
        return b.a(eventsKeys)
    }
}
