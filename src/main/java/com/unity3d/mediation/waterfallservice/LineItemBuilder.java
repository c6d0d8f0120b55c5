/*
 * Holds a line item's fields while they are being filled, then is handed to the LineItem
 * constructor, which copies them. Each field is public and set one at a time. Numeric fields that
 * are never set stay at 0, and the others stay null.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;

/** The fields of a LineItem while WaterfallBuilder fills them. */
public final class LineItemBuilder {
    public String lineItemId;
    public AdNetwork adNetwork;
    public long revenueMicros;
    public String currency;
    public Enums.PubRevAccuracy accuracy;
    public String lineItemName;
    public Enums.LineItemPriorityType priorityType;
    public Enums.UsageType usageType;
    /**
     * Final and created up front, so callers fill it in place with put instead of replacing it.
     */
    public final HashMap<String, String> parameters = new HashMap<>();
    /**
     * If never set, this stays 0 and LineItem gets a zero timeout.
     */
    public long loadTimeoutMs;
}
