// Stand-in for the Solodroid ads SDK's app-open ad settings (AppOpenAd.Builder).
package com.solodroid.ads.sdk.format;

import android.app.Activity;

import com.fentador.android.activities.SplashStarter;

public class x {
    public final Activity a;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";

    public x(Activity activity) {
        a = activity;
    }

    /** The primary app-open ad did not load: the backup network's has none either, so the app goes on. */
    public void c(SplashStarter starter) {
        starter.proceed();
    }
}
