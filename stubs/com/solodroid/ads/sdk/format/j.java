// Stand-in for the Solodroid ads SDK's AppLovin MAX app-open load listener: a failed load falls back to
// the builder's backup, which then hands on to the app.
package com.solodroid.ads.sdk.format;

import com.fentador.android.activities.SplashStarter;

public class j implements com.applovin.mediation.MaxAdListener {
    public final x a;
    public final SplashStarter b;

    public j(x appOpenAd, SplashStarter starter, int kind) {
        a = appOpenAd;
        b = starter;
    }

    public void onAdLoadFailed(String adUnitId, String message) {
        a.c(b);
    }
}
