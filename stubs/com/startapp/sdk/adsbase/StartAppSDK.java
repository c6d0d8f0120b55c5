// Stand-in for the StartApp SDK entry point: it keeps the settings it is given, serves no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static String appId;
    public static boolean testAdsEnabled;

    /**
     * returnAdsEnabled is ignored here, while StartApp's init uses it to turn its return ads on or
     * off.
     */
    public static void init(Context context, String id, boolean returnAdsEnabled) {
        appId = id;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
