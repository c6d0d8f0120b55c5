// Stand-in for the AppLovin MAX banner listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoadFailed(String adUnitId, String message);
}
