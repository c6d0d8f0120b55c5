package com.unity3d.mediation;

import java.util.LinkedHashMap;

/**
 * Maps each service to its base endpoint. Tracking and diagnostics share one host, and S2S has an
 * empty endpoint.
 */
public final class ServiceUrls {

    public final LinkedHashMap<ServiceType, String> endpoints = new LinkedHashMap<>();

    /**
     * System property naming one base URL that replaces the three service hosts, for running
     * against a local stand-in of the mediation service.
     */
    public static final String SERVICE_URL_PROPERTY = "unity.mediation.service.url";

    public ServiceUrls() {
        String serviceUrl = System.getProperty(SERVICE_URL_PROPERTY);
        endpoints.put(ServiceType.INSTANTIATION, serviceUrl != null ? serviceUrl : "https://mediation-instantiation.unityads.unity3d.com");
        endpoints.put(ServiceType.TRACKING, serviceUrl != null ? serviceUrl : "https://mediation-tracking.unityads.unity3d.com");
        endpoints.put(ServiceType.DIAGNOSTICS, serviceUrl != null ? serviceUrl : "https://mediation-tracking.unityads.unity3d.com");
        endpoints.put(ServiceType.S2S, "");
    }

}
