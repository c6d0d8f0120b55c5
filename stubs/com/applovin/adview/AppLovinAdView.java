// Stand-in for the AppLovin SDK's banner view: no ad fills; the load listener hears the failure.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {
    public static final int NO_FILL = 204;
    private AppLovinAdLoadListener loadListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    /**
     * Requests no ad, unlike AppLovin's view: it always posts failedToReceiveAd(204) to the main
     * looper.
     */
    public void loadNextAd() {
        AppLovinAdLoadListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(NO_FILL));
        }
    }

    public void destroy() {
        loadListener = null;
    }
}
