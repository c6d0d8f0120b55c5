// Stand-in for the AppLovin MAX interstitial: never ready, so never shown.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    /**
     * Always false here, unlike MAX.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    /** Loads nothing: no ad ever fills. */
    public void loadAd() {
    }
}
