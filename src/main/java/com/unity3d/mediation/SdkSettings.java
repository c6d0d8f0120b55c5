package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/** Applies the settings that the initialization answer carries. */
public interface SdkSettings {
    /**
     * Called with the host names and SDK configuration of one initialization answer.
     */
    void applyConfiguration(Sdk.HostNames hostNames, Sdk.InitializationResponse.SdkConfiguration configuration);
}
