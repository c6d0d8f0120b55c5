package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** The mediation service that initializes the SDK and hands out each ad unit's waterfall. */
public interface InstantiationService {
    /**
     * Both calls block on the network and throw IOException when no usable answer comes back.
     */
    Sdk.InitializationResponse initialize() throws IOException;

    Sdk.ConfigurationResponse requestConfiguration(String adUnitId, String bundleId, ArrayList<InstantiationRequest> tokens,
                                                   Map<String, Object> privacy, boolean scrubPii) throws IOException;
}
