// Stand-in for a Solodroid ads SDK listener: the Audience Network banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.widget.RelativeLayout;
import com.facebook.ads.AdListener;

public class a0 implements AdListener {
    public a0(k0 builder, RelativeLayout layout, int kind) {
    }

    @Override
    public void onError(String errorMessage) {
        Log.d("AdNetwork", "FAN banner failed: " + errorMessage);
    }
}
