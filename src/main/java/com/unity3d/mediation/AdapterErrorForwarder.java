package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.waterfallservice.LoadAttempt;

/**
 * Passes the interstitial adapter's load result to the load attempt: the loaded adapter, or the
 * error code and message.
 */
public final class AdapterErrorForwarder implements AdLoadCallback {
    public final LoadAttempt loadAttempt;
    public final InterstitialAdapter interstitialAdapter;

    public AdapterErrorForwarder(LoadAttempt attempt, InterstitialAdapter adapter) {
        this.loadAttempt = attempt;
        this.interstitialAdapter = adapter;
    }

    @Override
    public final void onLoaded() {
        this.loadAttempt.result = this.interstitialAdapter;
        this.loadAttempt.loaded = true;
        this.loadAttempt.latch.countDown();
    }

    @Override
    public final void onLoadFailed(int code, String message) {
        this.loadAttempt.fail(code, message);
    }
}
