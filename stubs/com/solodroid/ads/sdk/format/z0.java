// Stand-in for a Solodroid ads SDK listener: the AppLovin MAX native ad's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public class z0 implements MaxNativeAdListener {
    public z0(e1 builder, int kind) {
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, String message) {
        Log.d("AdNetwork", "AppLovin native failed: " + message);
    }
}
