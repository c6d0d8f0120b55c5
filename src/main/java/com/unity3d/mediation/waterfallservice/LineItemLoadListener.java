package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/** Told how each line item of a waterfall run ends. */
public interface LineItemLoadListener {
    void onLoaded(Object ad, String lineItemId, AdNetwork network, LineItem lineItem, Enums.UsageType usageType);

    /**
     * A failed request gets only the id, network and usage type, with no LineItem.
     */
    void onAdRequestFailed(String lineItemId, AdNetwork network, Enums.UsageType usageType);
}
