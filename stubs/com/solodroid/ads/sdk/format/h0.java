// Stand-in for a Solodroid ads SDK listener: the StartApp banner's failure is logged, no banner shows.
package com.solodroid.ads.sdk.format;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.startapp.sdk.ads.banner.BannerListener;

public class h0 implements BannerListener {
    public h0(k0 builder, RelativeLayout layout) {
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        Log.d("AdNetwork", "StartApp banner failed");
    }
}
