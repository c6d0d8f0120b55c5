/*
 * Runs one interstitial event, chosen by callbackType. Code 0 publishes the wrapper's impression
 * data, 1 publishes a null impression, 2 reports a click and 3 a close. Any other value, such as
 * the 4 that InterstitialAdWrapper passes, reports that the ad showed.
 */
package com.unity3d.mediation;

public final class InterstitialCallbackRunnable implements Runnable {
    public final int callbackType;
    public final InterstitialAdWrapper wrapper;

    public InterstitialCallbackRunnable(InterstitialAdWrapper wrapper, int action) {
        this.callbackType = action;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        switch (callbackType) {
            case 0:
                ImpressionEventPublisher.publishImpression(wrapper.adUnitId, wrapper.impressionRecord.toImpressionData());
                break;
            case 1:
                ImpressionEventPublisher.publishImpression(wrapper.adUnitId, null);
                break;
            case 2:
                wrapper.showListener.onInterstitialClicked(wrapper.ad);
                break;
            case 3:
                wrapper.showListener.onInterstitialClosed(wrapper.ad);
                break;
            default:
                wrapper.showListener.onInterstitialShowed(wrapper.ad);
        }
    }
}
