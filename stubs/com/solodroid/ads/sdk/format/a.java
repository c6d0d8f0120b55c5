// Stand-in for a Solodroid ads SDK listener: the Google Mobile Ads initialization is logged.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class a implements OnInitializationCompleteListener {
    public a(int kind) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("AdNetwork", "Google Mobile Ads initialized");
    }
}
