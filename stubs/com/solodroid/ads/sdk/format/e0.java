// Stand-in for a Solodroid ads SDK listener: the AppLovin discovery banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.view.ViewGroup;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class e0 implements AppLovinAdLoadListener {
    public e0(k0 builder, int kind, ViewGroup layout) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.d("AdNetwork", "AppLovin discovery banner failed: " + errorCode);
    }
}
