/*
 * Sits between the waterfall loader and the caller's LoadCallback for one load attempt. On a fill
 * it sends an AD_RECEIVED line item tracking event and builds diagnostic tags and values for the
 * load. For rewarded, interstitial or banner units it also sends a loaded diagnostic, and it then
 * forwards the ad and line item to the next listener. On a failed line item request it only sends
 * an AD_REQUEST_FAILED tracking event, so the next listener hears only about fills through this
 * class.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemLoadListener;

import java.util.HashMap;

public final class LineItemEventListener implements LineItemLoadListener {
    public final InstanceIdSource trackingInfo;
    public final AdObjectData adObjectData;
    public final String adSessionId;
    public final LoadCallback nextListener;
    public final WaterfallRequestHandler requestHandler;
    public final int attempt;
    public final long loadStartMillis;

    public LineItemEventListener(
            WaterfallRequestHandler requestHandler,
            InstanceIdSource trackingInfo,
            AdObjectData adObjectData,
            String adSessionId,
            int attempt,
            long loadStartMillis,
            LoadCallback nextListener) {
        this.requestHandler = requestHandler;
        this.trackingInfo = trackingInfo;
        this.adObjectData = adObjectData;
        this.adSessionId = adSessionId;
        this.attempt = attempt;
        this.loadStartMillis = loadStartMillis;
        this.nextListener = nextListener;
    }


    @Override
    public final void onLoaded(Object ad,
                         String lineItemId,
                         AdNetwork network,
                         LineItem lineItem,
                         Enums.UsageType usageType) {
        // The handler's tracker and diagnostics are cast back to their concrete classes, which are
        // the types its constructor takes.
        TrackingEventSender tracker = (TrackingEventSender) this.requestHandler.tracker;
        String adUnitId = this.adObjectData.adUnitId;
        // The tracking event uses the usageType argument, while the diagnostic tags below use the
        // line item's own usage type.
        tracker.sendLineItemEvent(lineItemId, TrackingEventSender.getAdapterName(network), LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, trackingInfo, adUnitId, adSessionId, usageType, attempt);

        String instanceId = this.trackingInfo.getInstanceId();

        DiagnosticsReporter diagnostics =
                (DiagnosticsReporter) this.requestHandler.diagnostics;

        HashMap tags = new HashMap();
        Enums.UsageType lineItemUsageType = lineItem.usageType;
        tags.put("USAGE_TYPE", DiagnosticsReporter.usageTypeName(lineItemUsageType));
        tags.put("LINE_ITEM_ID", lineItemId);
        DiagnosticsReporter.addAdapterInfo(tags, network);
        HashMap values = new HashMap();
        values.put("AD_UNIT_LOADED_TIME_MS", (int) com.google.android.gms.common.wrappers.a.elapsedSince(loadStartMillis));

        EventParams eventParams = this.adObjectData.eventExtras;
        // Extras are merged last, so a key matching USAGE_TYPE, LINE_ITEM_ID, an adapter tag or
        // AD_UNIT_LOADED_TIME_MS replaces the value set above.
        if (eventParams != null) {
            tags.putAll(eventParams.attributes);
            values.putAll(eventParams.metrics);
        }

        EventType eventType;
        // The rewarded, interstitial and banner formats pick their events. Any other format sends no
        // load diagnostic but still forwards the fill. Only banners get screen info added.
        AdUnitFormat adUnitFormat = this.adObjectData.trackingAdUnitFormat;
        if (adUnitFormat == AdUnitFormat.AD_UNIT_FORMAT_REWARDED) {
            eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
            diagnostics.sendDiagnosticEvent(eventType, adUnitId, instanceId, tags, values);
        } else if (adUnitFormat == AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL) {
            eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
            diagnostics.sendDiagnosticEvent(eventType, adUnitId, instanceId, tags, values);
        } else if (adUnitFormat == AdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            diagnostics.addScreenInfo(tags, values);
            eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED;
            diagnostics.sendDiagnosticEvent(eventType, adUnitId, instanceId, tags, values);
        }

        // Reached after tracking and diagnostics for every format, so the fill is forwarded even
        // when no diagnostic was sent.
        this.nextListener.onLoaded(ad, lineItem);
    }

    @Override
    public final void onAdRequestFailed(String lineItemId, AdNetwork network, Enums.UsageType lineItemUsageType) {
        TrackingEventSender tracker = (TrackingEventSender) this.requestHandler.tracker;
        String adUnitId = this.adObjectData.adUnitId;
        tracker.sendLineItemEvent(lineItemId, TrackingEventSender.getAdapterName(network), LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, trackingInfo, adUnitId, adSessionId, lineItemUsageType, attempt);
    }
}
