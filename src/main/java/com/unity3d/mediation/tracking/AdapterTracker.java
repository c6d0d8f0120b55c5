/*
 * Declares the tracking calls for a shown ad at four moments: impression, click, shown and
 * complete. Each call takes the same seven arguments, so a caller can build them once per shown ad
 * and reuse them for every event. The InstanceIdSource argument carries the instance id and
 * configuration of the load that produced the ad.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/** Line-item tracking of a shown ad. */
public interface AdapterTracker {
    /**
     * The ttl is a plain int with no unit given here.
     */
    void sendImpression(String adUnitId, AdNetwork adapter, InstanceIdSource idSource, String lineItemId, String placementId, Enums.UsageType integrationType, int ttl);

    void sendClick(String adUnitId, AdNetwork adapter, InstanceIdSource idSource, String lineItemId, String placementId, Enums.UsageType integrationType, int ttl);

    void sendAdShown(String adUnitId, AdNetwork adapter, InstanceIdSource idSource, String lineItemId, String placementId, Enums.UsageType integrationType, int ttl);

    void sendComplete(String adUnitId, AdNetwork adapter, InstanceIdSource idSource, String lineItemId, String placementId, Enums.UsageType integrationType, int ttl);
}
