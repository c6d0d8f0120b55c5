package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.DefaultActionTracker;
import com.unity3d.mediation.tracking.DefaultDiagnosticsTracker;
import com.unity3d.mediation.tracking.DefaultTrackingInfo;
import com.unity3d.mediation.tracking.EventParameters;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.LineItemLoadListener;

import java.util.HashMap;

/**
 * Tracks line-item results for one waterfall request and forwards fills to the next callback.
 */
public final class LineItemEventListener implements LineItemLoadListener {
    public final TrackingInfo trackingInfo;
    public final AdObjectData waterfallItem;
    public final String adUnitId;
    public final LoadCallback nextListener;
    public final WaterfallRequestHandler waterfallRef;
    public final int lineItemIndex;
    public final long loadTimeMs;

    public LineItemEventListener(
            WaterfallRequestHandler waterfallRef,
            TrackingInfo trackingInfo,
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
        DefaultActionTracker trackingManager = (DefaultActionTracker) this.waterfallRef.trackingSender;
        TrackingInfo trackingObject = this.trackingInfo;
        String adSession = this.waterfallItem.sessionId;
        String adUnit = this.adUnitId;
        int index = this.lineItemIndex;
        trackingManager.trackLineItemAction(lineItemId, DefaultActionTracker.mapAdNetwork(network), LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, trackingObject, adSession, adUnit, usageType, index);

        String adSessionId = this.waterfallItem.sessionId;
        String instanceId = ((DefaultTrackingInfo) this.trackingInfo).getTrackingId();

        DefaultDiagnosticsTracker adapterName =
                (DefaultDiagnosticsTracker) this.waterfallRef.trackingRecorder;

        HashMap tags = new HashMap();
        Enums.UsageType lineItemFillUseCase = fillObject.usageType;
        tags.put("USAGE_TYPE", DefaultDiagnosticsTracker.usageTypeName(lineItemFillUseCase));
        tags.put("LINE_ITEM_ID", lineItemId);
        DefaultDiagnosticsTracker.putAdNetwork(tags, network);
        HashMap values = new HashMap();
        // The converted load time is cast to int, so a very large value would wrap around.
        values.put("AD_UNIT_LOADED_TIME_MS", (int) com.google.android.gms.common.wrappers.a.a(loadTimeMs));

        // Caller-supplied event parameters are added last, so they replace built-in tags or values
        // that use the same key.
        EventParameters eventParams = this.waterfallItem.eventParameters;
        if (eventParams != null) {
            tags.putAll(eventParams.stringParameters);
            values.putAll(eventParams.intParameters);
        }

        EventType eventType;
        // Ordinals 1 to 3 pick rewarded, interstitial and banner events. Any other format sends no
        // load diagnostic but still forwards the fill. Only banners get screen info added.
        int ordinal = this.waterfallItem.adUnitFormat.ordinal();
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
        DefaultActionTracker trackingManager = (DefaultActionTracker) this.waterfallRef.trackingSender;
        TrackingInfo trackingObj = this.trackingInfo;
        String adSession = this.waterfallItem.sessionId;
        String adSessionId = this.adUnitId;
        int index = this.lineItemIndex;
        trackingManager.trackLineItemAction(lineItemId, DefaultActionTracker.mapAdNetwork(dspName), LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, trackingObj, adSession, adSessionId, lineItemUsageType, index);
    }
}
