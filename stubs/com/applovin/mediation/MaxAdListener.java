// Stand-in for the AppLovin MAX full-screen ad listener.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoadFailed(String adUnitId, String message);
}
