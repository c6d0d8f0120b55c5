/*
 * Receives every impression ImpressionEventPublisher publishes, keyed by ad unit id.
 */
package com.unity3d.mediation;

public interface IImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
