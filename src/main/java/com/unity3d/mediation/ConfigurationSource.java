package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

/** Where an ad unit gets its configuration (waterfall) from. */
public interface ConfigurationSource {
    /**
     * Failures arrive as AdLoadException, whose loadError callers pass on to their listeners.
     */
    Sdk.ConfigurationResponse requestConfiguration(AdObjectData adUnitRequest, String sessionId, ArrayList adapters) throws AdLoadException;
}
