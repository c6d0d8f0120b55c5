// Stand-in for the Solodroid ads SDK's ad request helpers.
package com.solodroid.ads.sdk.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

public final class b {
    /** An AdMob request; the flag asks for non-personalized ads. */
    public static AdRequest a(Activity activity, Boolean nonPersonalized) {
        return new AdRequest.Builder().build();
    }

    /** An Ad Manager request. */
    public static AdRequest c() {
        return new AdRequest.Builder().build();
    }
}
