// Stand-in for the Solodroid ads SDK's Zenvovel app-open load listener: a failed load falls back to
// the builder's backup, which then hands on to the app.
package com.solodroid.ads.sdk.format;

import com.fentador.android.activities.SplashStarter;

public class t implements com.zenvovel.ads.appopen.AppOpenAd.Listener {
    public final x a;
    public final SplashStarter b;

    public t(x appOpenAd, SplashStarter starter) {
        a = appOpenAd;
        b = starter;
    }

    public void onAppOpenFailedToLoad(String message) {
        a.c(b);
    }
}
