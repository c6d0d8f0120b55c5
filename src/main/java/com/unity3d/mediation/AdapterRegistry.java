package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.mediationadapter.AdapterRequestData;

import java.util.ArrayList;

/** Registry of header-bidding adapters; collects their tokens for a configuration request. */
public interface AdapterRegistry {
    ArrayList<InstantiationRequest> collectTokens(String adUnitId, AdapterRequestData requestData);
}
