// Stand-in for the Solodroid ads SDK's AppLovin custom event for Google Mobile Ads interstitials: its
// listener (d).
package com.solodroid.ads.sdk.helper;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class AppLovinCustomEventInterstitial {
    public CustomEventInterstitialListener d;
}
