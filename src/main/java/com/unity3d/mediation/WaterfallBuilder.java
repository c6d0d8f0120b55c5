/*
 * Turns the waterfall part of a configuration response into a Waterfall. The result holds the
 * waterfall id and one LineItem per response line item, in response order, each built through a
 * LineItemBuilder. A null response gives a Waterfall with a null id and an empty list.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemBuilder;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WaterfallBuilder {

    public final Sdk.ConfigurationResponse configurationResponse;

    public WaterfallBuilder(Sdk.ConfigurationResponse configurationResponse) {
        this.configurationResponse = configurationResponse;
    }

    public final Waterfall buildWaterfall() {

        String waterfallId = null;
        // The id stays null when the response is null or when its waterfall is null.
        if (configurationResponse != null) {
            Sdk.ConfigurationResponse.Waterfall waterfall = configurationResponse
                    .getAdUnit()
                    .getWaterfall();
            if (waterfall != null) {
                waterfallId = waterfall.getWaterfallId();
            }
        }


        List<LineItem> lineItemList = new ArrayList<>();


        if (configurationResponse != null) {
            Sdk.ConfigurationResponse.AdUnit adUnit = configurationResponse
                    .getAdUnit();
            if (adUnit != null) {
                List<Sdk.ConfigurationResponse.LineItem> lineItems = adUnit.getWaterfall().getLineItemsList();

                for (Sdk.ConfigurationResponse.LineItem responseItem : lineItems) {
                    LineItemBuilder builder = new LineItemBuilder();
                    builder.lineItemId = responseItem.getLineItemId();
                    builder.adNetwork = com.google.android.gms.common.wrappers.a.toAdNetwork(responseItem.getAdNetwork());
                    builder.revenueMicros = responseItem.getPubRevPerImpressionInMicros();
                    builder.currency = responseItem.getPubRevCurrency();
                    builder.accuracy = responseItem.getPubRevAccuracy();
                    builder.lineItemName = responseItem.getLineItemName();
                    builder.priorityType = responseItem.getLineItemPriorityType();
                    builder.usageType = responseItem.getLineItemUsageType();
                    Map<String, String> itemParametersMap = responseItem.getItemParametersMap();
                    Map<String, String> parameters = builder.parameters;

                    // The entries are copied into the builder's own map, so the builder does not
                    // share the response's map.
                    parameters.putAll(itemParametersMap);

                    long timeoutInMilliseconds = responseItem.getLoadTimeoutInMilliseconds();
                    // A timeout of 0 falls back to 30000 ms (30 seconds); any other value,
                    // negative included, is used as given. Example: 0 gives 30000, while 5000
                    // stays 5000.
                    if (timeoutInMilliseconds == 0L) {
                        timeoutInMilliseconds = 30000L;
                    }

                    builder.loadTimeoutMs = timeoutInMilliseconds;

                    LineItem finalItem = new LineItem
                            (builder);

                    lineItemList.add(finalItem);
                }
            } // adUnit is not null
        } // configurationResponse is not null

        // The list keeps the response's order, and it is empty when there are no line items.
        return new Waterfall(waterfallId, lineItemList);
    }
}
