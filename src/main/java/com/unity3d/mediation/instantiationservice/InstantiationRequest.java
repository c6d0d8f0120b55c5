/*
 * Groups an ad network name, a token, an extras map and two version strings into one object whose
 * fields are set only in the constructor.
 */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

public final class InstantiationRequest {

  public final Enums.AdNetworkName networkName;

  public final String token;

  public final Map<String, String> extras;

  public final String adapterVersion;

  public final String sdkVersion;

  public InstantiationRequest(Enums.AdNetworkName networkName, String token, Map<String, String> extras, String adapterVersion, String sdkVersion) {
    this.networkName = networkName;
    this.token = token;
    // The map is stored by reference and not copied, so later changes to the caller's map show
    // through this field.
    this.extras = extras;
    this.adapterVersion = adapterVersion;
    this.sdkVersion = sdkVersion;
  }
}
