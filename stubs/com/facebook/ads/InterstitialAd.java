// Stand-in for the Audience Network interstitial: never loaded, so never shown.
package com.facebook.ads;

public class InterstitialAd {
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
