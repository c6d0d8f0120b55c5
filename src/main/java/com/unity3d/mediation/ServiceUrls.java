package com.unity3d.mediation;

import java.util.LinkedHashMap;

/**
 * Maps each service to its base endpoint. Tracking and diagnostics share one host, and S2S has an
 * empty endpoint.
 */
public final class ServiceUrls {

    public final LinkedHashMap<ServiceType, String> endpoints = new LinkedHashMap<>();

    public ServiceUrls() {
        endpoints.put(ServiceType.INSTANTIATION, "https://mediation-instantiation.unityads.unity3d.com");
        endpoints.put(ServiceType.TRACKING, "https://mediation-tracking.unityads.unity3d.com");
        endpoints.put(ServiceType.DIAGNOSTICS, "https://mediation-tracking.unityads.unity3d.com");
        endpoints.put(ServiceType.S2S, "");
    }

}
