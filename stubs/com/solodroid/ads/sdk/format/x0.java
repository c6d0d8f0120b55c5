// Stand-in for a Solodroid ads SDK listener: the Audience Network native ad's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.facebook.ads.NativeAdListener;

public class x0 implements NativeAdListener {
    public x0(e1 builder, int kind) {
    }

    @Override
    public void onError(String errorMessage) {
        Log.d("AdNetwork", "FAN native failed: " + errorMessage);
    }
}
