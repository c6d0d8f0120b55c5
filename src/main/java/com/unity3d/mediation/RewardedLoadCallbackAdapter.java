package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.waterfallservice.LoadAttempt;

/**
 * Passes the rewarded adapter's load result to the load attempt: the loaded adapter, or the
 * status and message.
 */
public final class RewardedLoadCallbackAdapter implements AdLoadCallback {
    public final LoadAttempt waterfallCallback;
    public final RewardedAdapter rewardedCallback;


    public RewardedLoadCallbackAdapter(LoadAttempt callback, RewardedAdapter rewardedAdapter) {
        waterfallCallback = callback;
        rewardedCallback = rewardedAdapter;
    }


    @Override
    public void onLoaded() {
        waterfallCallback.result = rewardedCallback;
        waterfallCallback.loaded = true;
        waterfallCallback.latch.countDown();
    }

    @Override
    public void onLoadFailed(int status, String message) {
        // Status and message go to the waterfall attempt unchanged.
        waterfallCallback.fail(status, message);
    }
}
