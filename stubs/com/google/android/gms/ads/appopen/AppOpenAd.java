// Stand-in for the Google Mobile Ads app-open ad; none is ever loaded: a load tells its callback
// that it failed.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill"));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(String message) {
        }
    }
}
