package com.unity3d.mediation;

import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

/** Runs a waterfall and reports the result to a LoadCallback. */
public interface WaterfallRequester {
    /**
     * Results of this waterfall run go to listener. attempt and loadStartMillis are supplied by
     * the caller.
     */
    void requestWaterfall(Waterfall waterfall, LoadCallback listener, AdObjectData adObjectData,
                          InstanceIdSource trackingInfo, String adSessionId, long loadStartMillis, int attempt);
}
