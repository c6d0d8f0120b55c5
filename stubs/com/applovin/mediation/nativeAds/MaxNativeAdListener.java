// Stand-in for the AppLovin MAX native listener.
package com.applovin.mediation.nativeAds;

public interface MaxNativeAdListener {
    void onNativeAdLoadFailed(String adUnitId, String message);
}
