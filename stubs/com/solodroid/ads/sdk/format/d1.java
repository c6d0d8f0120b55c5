// Stand-in for a Solodroid ads SDK listener: the Zenvovel native ad's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.zenvovel.ads.natives.GoogleNativeAd;

public class d1 implements GoogleNativeAd.Listener {
    public d1(e1 builder) {
    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd ad, String message) {
        Log.d("AdNetwork", "Zenvovel native failed: " + message);
    }
}
