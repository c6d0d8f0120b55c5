// Stand-in for a Solodroid ads SDK listener: the StartApp native ad's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class y0 implements AdEventListener {
    public y0(e1 builder, StartAppNativeAd ad, int kind) {
    }

    @Override
    public void onFailedToReceiveAd(Object ad) {
        Log.d("AdNetwork", "StartApp native failed");
    }
}
