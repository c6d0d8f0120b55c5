package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

/** The instance id and configuration that tracking events of one load carry. */
public interface InstanceIdSource {
    String getInstanceId();

    /**
     * The configuration of the same load that the instance id belongs to.
     */
    Sdk.ConfigurationResponse getConfiguration();
}
