package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdapterErrorListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.waterfallservice.LoadAttempt;

/**
 * Passes adapter errors to the load attempt, which fails with the same code and message.
 */
public final class AdapterErrorForwarder implements AdapterErrorListener {
    public final LoadAttempt waterfallHandler;
    public final InterstitialAdapter interstitialAd;

    public AdapterErrorForwarder(LoadAttempt loadAttempt, InterstitialAdapter adInstance) {
        this.waterfallHandler = loadAttempt;
        this.interstitialAd = adInstance;
    }

    @Override
    public final void onError(int code, String message) {
        this.waterfallHandler.fail(code, message);
    }
}
