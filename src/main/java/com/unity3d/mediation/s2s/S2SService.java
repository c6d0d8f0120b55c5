package com.unity3d.mediation.s2s;

import com.unity3d.mediation.RewardedAdShowOptions;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/** Tells the publisher's server that a user earned a reward. */
public interface S2SService {
    /**
     * The ids name the ad unit, waterfall, instance and placement that the rewarded ad came from.
     */
    void sendRedeemCallback(RewardedAdShowOptions.S2SRedeemData redeemData, String adUnitId, AdNetwork adNetwork,
                            String waterfallId, String instanceId, String placementId);
}
