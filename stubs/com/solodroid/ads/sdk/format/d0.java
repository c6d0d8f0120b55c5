// Stand-in for a Solodroid ads SDK listener: the AppLovin MAX banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.widget.RelativeLayout;
import com.applovin.mediation.MaxAdViewAdListener;

public class d0 implements MaxAdViewAdListener {
    public d0(k0 builder, RelativeLayout layout, int kind) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, String message) {
        Log.d("AdNetwork", "AppLovin banner failed: " + message);
    }
}
