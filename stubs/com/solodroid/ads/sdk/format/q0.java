// Stand-in for the Solodroid ads SDK's AppLovin MAX interstitial listener (shrunk name
// com.solodroid.ads.sdk.format.q0): its interstitial settings (d), whose ad (g) it reloads.
package com.solodroid.ads.sdk.format;

public class q0 {
    public final u0 d;

    public q0(u0 settings) {
        d = settings;
    }
}
