// Stand-in for a Solodroid ads SDK listener: the Google banner load, which never fills.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.widget.FrameLayout;

public class y implements Runnable {
    public y(k0 builder, FrameLayout layout, int kind) {
    }

    /** Loads the AdMob (kind 0) or Ad Manager (kind 1) banner: none fills. */
    @Override
    public void run() {
        Log.d("AdNetwork", "Google banner: no fill");
    }
}
