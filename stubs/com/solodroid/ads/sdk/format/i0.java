// Stand-in for a Solodroid ads SDK listener: the Unity banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.widget.RelativeLayout;
import com.unity3d.services.banners.BannerView;

public class i0 implements BannerView.IListener {
    public i0(k0 builder, RelativeLayout layout) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, String message) {
        Log.d("AdNetwork", "Unity banner failed: " + message);
    }
}
