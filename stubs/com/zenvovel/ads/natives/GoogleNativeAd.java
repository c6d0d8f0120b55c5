// Stand-in for the Zenvovel native ad: no ad fills; the listener hears the failure.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoogleNativeAd {
    private final Listener listener;

    public interface Listener {
        void onNativeFailedToLoad(GoogleNativeAd ad, String message);
    }

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, "No fill"));
    }
}
