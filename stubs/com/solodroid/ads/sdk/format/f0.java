// Stand-in for a Solodroid ads SDK listener: the ironSource banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class f0 implements LevelPlayBannerListener {
    public f0(k0 builder, int kind) {
    }

    @Override
    public void onAdLoadFailed(String message) {
        Log.d("AdNetwork", "ironSource banner failed: " + message);
    }
}
