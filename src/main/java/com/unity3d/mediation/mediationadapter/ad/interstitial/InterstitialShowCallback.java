/*
 * Show events of an interstitial adapter. IronSource's interstitial shower calls onShow and then
 * onShowed when the ad opens, and the other events as they occur.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

/** Show events of an interstitial adapter. */
public interface InterstitialShowCallback extends ImpressionListener {
    void onShow();

    void onShowed();

    void onClicked();

    void onClosed();

    void onShowFailed(AdapterErrorCode errorCode, String errorMessage);
}
