package com.unity3d.mediation;

import com.unity3d.mediation.tracking.ActionTracker;
import com.unity3d.mediation.tracking.DefaultActionTracker;
import com.unity3d.mediation.tracking.DefaultDiagnosticsTracker;
import com.unity3d.mediation.tracking.DefaultTrackingInfo;
import com.unity3d.mediation.tracking.DiagnosticsTracker;
import com.unity3d.mediation.tracking.EventParameters;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;
import com.unity3d.mediation.waterfallservice.AdapterResolver;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;
import com.unity3d.mediation.waterfallservice.WaterfallManager;

/**
 * Tracks that an ad was requested, then runs the waterfall load off the caller's thread on the
 * waterfall manager's executor.
 */
public final class WaterfallRequestHandler implements WaterfallRequester {

    public final DiagnosticsTracker trackingRecorder;
    public final ActionTracker trackingSender;
    public final AdapterResolver waterfallService;

    public WaterfallRequestHandler(
            DefaultDiagnosticsTracker diagnosticsTracker,
            DefaultActionTracker actionTracker,
            WaterfallManager waterfallManager) {
        this.trackingRecorder = diagnosticsTracker;
        this.trackingSender = actionTracker;
        this.waterfallService = waterfallManager;
    }

    @Override
    public final void requestWaterfall(
            Waterfall waterfall,
            LoadCallback listener,
            AdObjectData waterfallItem,
            TrackingInfo trackingInfo,
            String adUnitId,
            long loadTimeMs,
            int lineItemIndex) {

        String instanceId = waterfallItem.sessionId;
        DefaultActionTracker trackingSender = (DefaultActionTracker) this.trackingSender;
        WaterfallAction action = WaterfallAction.WATERFALL_ACTION_AD_REQUESTED;
        // Tracked before the loader is submitted, so the requested action is always logged before
        // any line-item result.
        trackingSender.trackWaterfallAction(action, trackingInfo, instanceId, adUnitId, lineItemIndex);

        // Wraps the caller's callback, so line-item tracking and diagnostics run before the caller
        // sees a fill.
        LineItemEventListener lineItemListener = new LineItemEventListener(this, trackingInfo, waterfallItem, adUnitId, lineItemIndex, loadTimeMs, listener);
        WaterfallAdapterFactory serviceFactory = waterfallItem.adapterFactory;
        String itemAdUnitId = ((DefaultTrackingInfo) trackingInfo).getTrackingId();
        String sessionInstanceId = waterfallItem.sessionId;
        AdUnitFormat adUnitFormat = waterfallItem.adUnitFormat;
        EventParameters itemParameters = waterfallItem.eventParameters;

        WaterfallManager waterfallService = (WaterfallManager) this.waterfallService;
        WaterfallLoader waterfallLoader = new WaterfallLoader(waterfallService,
                lineItemListener,
                serviceFactory,
                waterfall,
                itemAdUnitId,
                sessionInstanceId,
                adUnitFormat,
                itemParameters);
        waterfallService.executor.submit(waterfallLoader);
    }
}
