/*
 * Runs one rewarded-ad event for a RewardedAdHandler, chosen by callbackType: 0 showed, 1 clicked,
 * 2 publishes the handler's impression data, 3 publishes a null impression, and any other value
 * closed. These codes differ from InterstitialCallbackRunnable's, so each code must match the
 * runnable it is given to.
 */
package com.unity3d.mediation;

public final class RewardedCallbackRunnable implements Runnable {
    public final int callbackType;
    public final RewardedAdHandler wrapper;

    public RewardedCallbackRunnable(RewardedAdHandler handler, int action) {
        this.callbackType = action;
        this.wrapper = handler;
    }

    @Override
    public void run() {
        switch (callbackType) {
            case 0:
                wrapper.listener.onRewardedShowed(wrapper.rewardedAd);
                break;
            case 1:
                wrapper.listener.onRewardedClicked(wrapper.rewardedAd);
                break;
            case 2:
                ImpressionEventPublisher.publishImpression(wrapper.adUnitId, wrapper.impressionRecord.toImpressionData());
                break;
            case 3:
                ImpressionEventPublisher.publishImpression(wrapper.adUnitId, null);
                break;
            default:
                wrapper.listener.onRewardedClosed(wrapper.rewardedAd);
        }
    }
}
