package com.ironsource.c

import com.ironsource.sdk.utils.SDKUtils

object b {

    // ironSource SDK version
    @JvmStatic
    fun sdkVersion(): String {
        return SDKUtils.getSDKVersion()
    }

    // OMID library version
    @JvmStatic
    fun omidVersion(): String {
        return com.ironsource.sdk.e.a.a.a
    }

    @JvmStatic
    fun c(): String {
        // This fixed value is not read from any library, unlike sdkVersion() and omidVersion().
        return "7"
    }
}
