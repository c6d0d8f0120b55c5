// Stand-in for the Zenvovel interstitial: never available, so never shown.
package com.zenvovel.ads.fullscreen;

public class FullscreenAd {
    public boolean isAvailable() {
        return false;
    }

    public void showAd() {
    }
}
