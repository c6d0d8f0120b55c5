package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.waterfallservice.LoadAttempt;

/**
 * Passes the interstitial adapter's load result to the load attempt: the loaded adapter, or the
 * error code and message.
 */
public final class AdapterErrorForwarder implements AdLoadCallback {
    public final LoadAttempt waterfallHandler;
    public final InterstitialAdapter interstitialAd;

    public AdapterErrorForwarder(LoadAttempt loadAttempt, InterstitialAdapter adInstance) {
        this.waterfallHandler = loadAttempt;
        this.interstitialAd = adInstance;
    }

    @Override
    public final void onLoaded() {
        this.waterfallHandler.result = this.interstitialAd;
        this.waterfallHandler.loaded = true;
        this.waterfallHandler.latch.countDown();
    }

    @Override
    public final void onLoadFailed(int code, String message) {
        this.waterfallHandler.fail(code, message);
    }
}
