package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

/**
 * Immutable holder of what an instantiation call needs; fields are stored as given, with no null
 * checks.
 */
public final class InstantiationRequest {

  public final Enums.AdNetworkName networkName;

  public final String placementId;

  public final Map<String, String> extras;

  public final String sessionId;

  public final String token;

  public InstantiationRequest(Enums.AdNetworkName networkName, String placementId, Map<String, String> extras, String sessionId, String token) {
    this.networkName = networkName;
    this.placementId = placementId;
    this.extras = extras;
    this.sessionId = sessionId;
    this.token = token;
  }
}
