// Stand-in for the ironSource SDK's utilities: the version of this stand-in SDK.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
