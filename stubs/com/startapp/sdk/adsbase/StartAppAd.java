// Stand-in for the StartApp interstitial; nothing is ever shown.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public boolean showAd() {
        return false;
    }
}
