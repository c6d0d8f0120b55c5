// Stand-in for the ironSource SDK's SDKUtils.
package com.ironsource.sdk.utils;

public final class SDKUtils {
    private SDKUtils() {
    }

    /** The version of this stand-in. */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
