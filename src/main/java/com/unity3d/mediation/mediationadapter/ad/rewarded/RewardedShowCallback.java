package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

/**
 * Show events of a rewarded adapter, in InterstitialShowCallback's order: onAdShown is the
 * impression, onAdCompleted the ad showed, onAdOpened a click, onAdClosed the close.
 */
public interface RewardedShowCallback extends ImpressionListener {
    /**
     * IronSource calls onAdShown and then onAdCompleted together when the ad opens.
     */
    void onAdShown();

    void onAdCompleted();

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed(AdapterErrorCode error, String message);

    void onUserRewarded(RewardData rewardData);
}
