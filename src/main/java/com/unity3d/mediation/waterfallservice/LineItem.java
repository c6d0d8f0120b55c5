/*
 * Holds one waterfall entry as read-only values, built in one step from a filled LineItemBuilder.
 * Each field is copied as it stands, except the parameters map, which is copied into a new
 * HashMap. After construction, changes to the builder do not reach the line item.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;

/** One entry of a waterfall: the network to ask, its parameters, revenue and load timeout. */
public final class LineItem {
    public final String lineItemId;
    public final AdNetwork adNetwork;
    /**
     * Revenue in micro units of the currency field, for example 2500000 for 2.5 units.
     */
    public final long revenueMicros;
    public final String currency;
    public final Enums.PubRevAccuracy accuracy;
    public final String lineItemName;
    public final Enums.LineItemPriorityType priorityType;
    public final Enums.UsageType usageType;
    /**
     * The reference is final but the map itself stays a mutable HashMap that this object owns.
     */
    public final HashMap<String, String> parameters;
    public final long loadTimeoutMs;

    public LineItem(LineItemBuilder builder) {
        this.lineItemId = builder.lineItemId;
        this.adNetwork = builder.adNetwork;
        this.revenueMicros = builder.revenueMicros;
        this.currency = builder.currency;
        this.accuracy = builder.accuracy;
        this.lineItemName = builder.lineItemName;
        this.priorityType = builder.priorityType;
        this.usageType = builder.usageType;
        // A new map, so later puts into builder.parameters do not change this line item.
        this.parameters = new HashMap<>(builder.parameters);
        this.loadTimeoutMs = builder.loadTimeoutMs;
    }
}
