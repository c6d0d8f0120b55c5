// Stand-in for a Solodroid ads SDK listener: the AppLovin discovery MREC's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class a1 implements AppLovinAdLoadListener {
    public a1(e1 builder, int kind) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.d("AdNetwork", "AppLovin discovery MREC failed: " + errorCode);
    }
}
