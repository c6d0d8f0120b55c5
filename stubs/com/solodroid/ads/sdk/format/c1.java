// Stand-in for a Solodroid ads SDK listener: the Google native ad's failure is logged, no ad shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.google.android.gms.ads.AdListener;

public class c1 extends AdListener {
    public c1(e1 builder, int kind) {
    }

    @Override
    public void onAdFailedToLoad(String message) {
        Log.d("AdNetwork", "Google native failed: " + message);
    }
}
