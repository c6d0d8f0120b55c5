// Stand-in for the Solodroid ads SDK's Ad Manager app-open load listener: a failed load falls back to
// the builder's backup, which then hands on to the app.
package com.solodroid.ads.sdk.format;

import com.fentador.android.activities.SplashStarter;

public class s extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback {
    public final x a;
    public final SplashStarter b;

    public s(x appOpenAd, SplashStarter starter) {
        a = appOpenAd;
        b = starter;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        a.c(b);
    }
}
