/*
 * Copies one ImpressionRecord into final fields and, at construction, builds a JSONObject holding
 * the same values under snake_case keys. The getters return the fields as copied, and
 * getJsonRepresentation returns that JSON object.
 */
package com.unity3d.mediation;

import org.json.JSONException;
import org.json.JSONObject;

/** Public view of one impression, made from the ImpressionRecord that the SDK fills. */
public final class ImpressionData {
    private final String timestamp;
    private final String adUnitName;
    private final String adUnitId;
    private final String adUnitFormat;
    private final String impressionId;
    private final String currency;
    private final double publisherRevenuePerImpression;
    private final long publisherRevenuePerImpressionInMicros;
    private final String adSourceName;
    private final String adSourceInstance;
    private final String appVersion;
    private final String lineItemId;
    private final String lineItemName;
    private final String lineItemPriority;
    private final String country;
    private final JSONObject json;

    /**
     * Throws the JSONException that org.json's put raises for a NaN or infinite double, so a
     * record whose revenue is NaN cannot be turned into an ImpressionData.
     */
    public ImpressionData(ImpressionRecord record) throws JSONException {
        // The record's impressionTime is stored as timestamp, the name used by both the getter and
        // the JSON key.
        timestamp = record.impressionTime;
        adUnitName = record.adUnitName;
        adUnitId = record.adUnitId;
        adUnitFormat = record.adUnitFormat;
        impressionId = record.impressionId;
        currency = record.currency;
        // Revenue and its micros form are copied as given and neither is computed from the other,
        // so they agree only if the record's do; a record with 0.0015 and 1500 keeps both.
        publisherRevenuePerImpression = record.revenue;
        publisherRevenuePerImpressionInMicros = record.revenueMicros;
        adSourceName = record.adSourceName;
        adSourceInstance = record.adSourceInstance;
        appVersion = record.appVersion;
        lineItemId = record.lineItemId;
        lineItemName = record.lineItemName;
        lineItemPriority = record.lineItemPriority;
        country = record.country;
        // A null string field leaves its key out of the JSON, since put with a null value removes
        // the mapping, while the matching getter still returns null.
        json = new JSONObject()
                .put("timestamp", timestamp)
                .put("ad_unit_name", adUnitName)
                .put("ad_unit_id", adUnitId)
                .put("ad_unit_format", adUnitFormat)
                .put("impression_id", impressionId)
                .put("currency", currency)
                .put("publisher_revenue_per_impression", publisherRevenuePerImpression)
                .put("publisher_revenue_per_impression_in_micros", publisherRevenuePerImpressionInMicros)
                .put("ad_source_name", adSourceName)
                .put("ad_source_instance", adSourceInstance)
                .put("app_version", appVersion)
                .put("line_item_id", lineItemId)
                .put("line_item_name", lineItemName)
                .put("line_item_priority", lineItemPriority)
                .put("country", country);
    }

    public String getTimestamp() { return timestamp; }
    public String getAdUnitName() { return adUnitName; }
    public String getAdUnitId() { return adUnitId; }
    public String getAdUnitFormat() { return adUnitFormat; }
    public String getImpressionId() { return impressionId; }
    public String getCurrency() { return currency; }
    public double getPublisherRevenuePerImpression() { return publisherRevenuePerImpression; }
    public long getPublisherRevenuePerImpressionInMicros() { return publisherRevenuePerImpressionInMicros; }
    public String getAdSourceName() { return adSourceName; }
    public String getAdSourceInstance() { return adSourceInstance; }
    public String getAppVersion() { return appVersion; }
    public String getLineItemId() { return lineItemId; }
    public String getLineItemName() { return lineItemName; }
    public String getLineItemPriority() { return lineItemPriority; }
    public String getCountry() { return country; }
    /**
     * Returns the object built in the constructor, not a copy, so a caller that edits it changes
     * what every later caller sees.
     */
    public JSONObject getJsonRepresentation() { return json; }
}
