/*
 * Mutable holder for one impression's fields, filled in by banner code and converted to
 * ImpressionData when it is published. A JSONException during conversion is logged at info level
 * and yields null, so callers must accept a null result.
 */
package com.unity3d.mediation;

import org.json.JSONException;

public final class ImpressionRecord {

    public String instanceId;
    public String country;
    public String lineItemPriority;
    public String impressionId;
    public String adSourceName;
    public String adUnitId;
    public String lineItemId;
    public double revenue;
    public long revenueMicros;
    public String adUnitName;
    public String adUnitFormat;
    public String lineItemName;
    public String adSourceInstance;
    public String currency;
    public String sdkVersion;
    public String appVersion;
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
