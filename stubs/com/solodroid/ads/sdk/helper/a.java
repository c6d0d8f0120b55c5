// Stand-in for the Solodroid ads SDK's Audience Network helper: there is no network to start.
package com.solodroid.ads.sdk.helper;

import android.app.Activity;
import android.util.Log;

public final class a {
    /** Starts Audience Network for bidding. */
    public static void a(Activity activity) {
        Log.d("AdNetwork", "Audience Network initialized");
    }

    /** Starts Audience Network, in test mode when asked. */
    public static void b(Activity activity, boolean testMode) {
        Log.d("AdNetwork", "Audience Network initialized, test mode " + testMode);
    }
}
