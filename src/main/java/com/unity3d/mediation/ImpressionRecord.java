package com.unity3d.mediation;

import org.json.JSONException;

/**
 * Mutable impression fields that are turned into ImpressionData when published.
 */
public final class ImpressionRecord {

    public String placement;
    public String sessionId;
    public String instanceId;
    public String impressionId;
    public String usageType;
    public String adUnitId;
    public String lineItemId;
    public double revenue;
    public long timestamp;
    public String adapterName;
    public String networkName;
    public String appKey;
    public String countryCode;
    public String currency;
    public String sdkVersion;
    public String adapterVersion;
    public String impressionTime;

    public final ImpressionData toImpressionData() {
        try {
            return new ImpressionData(this);
        } catch (JSONException e) {
            com.google.firebase.components.e.info(e.toString() + e);
            return null;
        }
    }
}
