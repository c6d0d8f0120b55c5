// Stand-in for the Zenvovel app-open ad: a load never fills, and the listener hears so.
package com.zenvovel.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    private Listener listener;

    public AppOpenAd(Activity activity, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Listener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAppOpenFailedToLoad("No fill"));
        }
    }

    public interface Listener {
        void onAppOpenFailedToLoad(String message);
    }
}
