package com.ironsource.environment.d

import com.ironsource.mediationsdk.m
import org.json.JSONException
import org.json.JSONObject

class b {

    // Keys requested from the global data reader for init
    @JvmField
    val keys: ArrayList<String> = ArrayList(com.ironsource.environment.d.a().a)

    @JvmField
    val reader: m = m()

    /**
     * Returns the reader's result for these keys without any post-processing.
     */
    @Throws(JSONException::class)
    fun read(): JSONObject {
        val initKeys = keys
        return reader.a(initKeys)
    }
}
