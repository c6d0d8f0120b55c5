/*
 * Supplies the instance id by reading it from the held configuration response on each call instead
 * of storing a copy.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public final class InstanceIdProvider implements InstanceIdSource {

    public final Sdk.ConfigurationResponse configuration;

    public InstanceIdProvider(Sdk.ConfigurationResponse configuration) {
        this.configuration = configuration;
    }

    public final String getInstanceId() {
        return configuration.getInstanceId();
    }

    public final Sdk.ConfigurationResponse getConfiguration() {
        return configuration;
    }
}
