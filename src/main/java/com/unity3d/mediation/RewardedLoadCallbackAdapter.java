package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.waterfallservice.LoadAttempt;

/**
 * Passes the rewarded adapter's load result to the load attempt: the loaded adapter, or the
 * status and message.
 */
public final class RewardedLoadCallbackAdapter implements AdLoadCallback {
    public final LoadAttempt loadAttempt;
    public final RewardedAdapter rewardedAdapter;


    public RewardedLoadCallbackAdapter(LoadAttempt attempt, RewardedAdapter adapter) {
        loadAttempt = attempt;
        rewardedAdapter = adapter;
    }


    @Override
    public void onLoaded() {
        loadAttempt.result = rewardedAdapter;
        loadAttempt.loaded = true;
        loadAttempt.latch.countDown();
    }

    @Override
    public void onLoadFailed(int status, String message) {
        // Status and message go to the waterfall attempt unchanged.
        loadAttempt.fail(status, message);
    }
}
