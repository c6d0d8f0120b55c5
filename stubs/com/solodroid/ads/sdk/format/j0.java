// Stand-in for a Solodroid ads SDK listener: the Zenvovel banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import com.zenvovel.ads.banner.BannerAd;

public class j0 implements BannerAd.Listener {
    public j0(k0 builder) {
    }

    @Override
    public void onBannerFailedToLoad(BannerAd ad, String message) {
        Log.d("AdNetwork", "Zenvovel banner failed: " + message);
    }
}
