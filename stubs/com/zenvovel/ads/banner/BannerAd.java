// Stand-in for the Zenvovel banner view: no ad fills; the listener hears the failure.
package com.zenvovel.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zenvovel.ads.AdSize;

public class BannerAd extends View {
    public AdSize adSize;
    public String adUnitId;
    private Listener listener;

    public interface Listener {
        void onBannerFailedToLoad(BannerAd ad, String message);
    }

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The failure is posted; the listener set by then hears it. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerFailedToLoad(this, "No fill");
            }
        });
    }
}
