// Stand-in for a Solodroid ads SDK listener: a Google native ad would be bound here; none ever loads.
package com.solodroid.ads.sdk.format;

import com.google.android.gms.ads.nativead.NativeAd;

public class w0 implements NativeAd.OnNativeAdLoadedListener {
    public w0(e1 builder, int kind) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
    }
}
