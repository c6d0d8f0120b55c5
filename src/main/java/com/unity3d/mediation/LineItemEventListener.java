package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.InstanceIdProvider;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemLoadListener;

import java.util.HashMap;

/**
 * Tracks line-item results for one waterfall request and forwards fills to the next callback.
 */
public final class LineItemEventListener implements LineItemLoadListener {
    public final InstanceIdSource trackingInfo;
    public final AdObjectData waterfallItem;
    public final String adUnitId;
    public final LoadCallback nextListener;
    public final WaterfallRequestHandler waterfallRef;
    public final int lineItemIndex;
    public final long loadTimeMs;

    public LineItemEventListener(
            WaterfallRequestHandler waterfallRef,
            InstanceIdSource trackingInfo,
            AdObjectData waterfallItem,
            String adUnitId,
            int lineItemIndex,
            long loadTsMs,
            LoadCallback nextListener) {
        this.waterfallRef = waterfallRef;
        this.trackingInfo = trackingInfo;
        this.waterfallItem = waterfallItem;
        this.adUnitId = adUnitId;
        this.lineItemIndex = lineItemIndex;
        this.loadTimeMs = loadTsMs;
        this.nextListener = nextListener;
    }


    @Override
    public final void onLoaded(Object creativeInstance,
                         String lineItemId,
                         AdNetwork network,
                         LineItem fillObject,
                         Enums.UsageType usageType) {
        TrackingEventSender trackingManager = (TrackingEventSender) this.waterfallRef.trackingSender;
        InstanceIdSource trackingObject = this.trackingInfo;
        String adSession = this.waterfallItem.adUnitId;
        String adUnit = this.adUnitId;
        int index = this.lineItemIndex;
        trackingManager.sendLineItemEvent(lineItemId, TrackingEventSender.getAdapterName(network), LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, trackingObject, adSession, adUnit, usageType, index);

        String adSessionId = this.waterfallItem.adUnitId;
        String instanceId = ((InstanceIdProvider) this.trackingInfo).getInstanceId();

        DiagnosticsReporter adapterName =
                (DiagnosticsReporter) this.waterfallRef.trackingRecorder;

        HashMap tags = new HashMap();
        Enums.UsageType lineItemFillUseCase = fillObject.usageType;
        tags.put("USAGE_TYPE", DiagnosticsReporter.usageTypeName(lineItemFillUseCase));
        tags.put("LINE_ITEM_ID", lineItemId);
        DiagnosticsReporter.addAdapterInfo(tags, network);
        HashMap values = new HashMap();
        // The converted load time is cast to int, so a very large value would wrap around.
        values.put("AD_UNIT_LOADED_TIME_MS", (int) com.google.android.gms.common.wrappers.a.elapsedSince(loadTimeMs));

        // Caller-supplied event parameters are added last, so they replace built-in tags or values
        // that use the same key.
        EventParams eventParams = this.waterfallItem.eventExtras;
        if (eventParams != null) {
            tags.putAll(eventParams.attributes);
            values.putAll(eventParams.metrics);
        }

        EventType eventType;
        // Ordinals 1 to 3 pick rewarded, interstitial and banner events. Any other format sends no
        // load diagnostic but still forwards the fill. Only banners get screen info added.
        int ordinal = this.waterfallItem.trackingAdUnitFormat.ordinal();
        if (ordinal == 1) {
            eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
            adapterName.sendDiagnosticEvent(eventType, adSessionId, instanceId, tags, values);
        } else if (ordinal == 2) {
            eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
            adapterName.sendDiagnosticEvent(eventType, adSessionId, instanceId, tags, values);
        } else if (ordinal == 3) {
            adapterName.addScreenInfo(tags, values);
            eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED;
            adapterName.sendDiagnosticEvent(eventType, adSessionId, instanceId, tags, values);
        }

        // Forwarded after tracking, so the diagnostics go out before the next callback runs.
        this.nextListener.onLoaded(creativeInstance, fillObject);
    }

    @Override
    public final void onAdRequestFailed(String lineItemId, AdNetwork dspName, Enums.UsageType lineItemUsageType) {
        TrackingEventSender trackingManager = (TrackingEventSender) this.waterfallRef.trackingSender;
        InstanceIdSource trackingObj = this.trackingInfo;
        String adSession = this.waterfallItem.adUnitId;
        String adSessionId = this.adUnitId;
        int index = this.lineItemIndex;
        trackingManager.sendLineItemEvent(lineItemId, TrackingEventSender.getAdapterName(dspName), LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, trackingObj, adSession, adSessionId, lineItemUsageType, index);
    }
}
