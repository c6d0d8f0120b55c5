package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/** A rewarded adapter: loads one ad of its network, reporting to the callback. */
public interface RewardedAdapter extends MediationAd {
    void loadAd(AdLoadCallback callback);
}
