package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/** An interstitial adapter: loads one ad of its network, reporting to the callback. */
public interface InterstitialAdapter extends MediationAd {
    void loadAd(AdLoadCallback callback);
}
