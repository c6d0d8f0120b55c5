// Stand-in for the Solodroid ads SDK's app-open ad settings (AppOpenAd.Builder).
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class x {
    public final Activity a;
    public String b = "";
    public String c = "";

    public x(Activity activity) {
        a = activity;
    }
}
