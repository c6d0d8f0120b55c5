package com.unity3d.mediation.waterfallservice;

import java.util.HashMap;

/** An adapter for one line item: starts the load and reports it to the LoadAttempt. */
public interface AdapterInstance {
    /**
     * The load's outcome goes to loadAttempt instead of being returned.
     */
    void loadAd(LoadAttempt loadAttempt, HashMap parameters);
}
