package com.unity3d.mediation;

import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.InstanceIdProvider;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.InstanceIdSource;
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

    public final EventReporter trackingRecorder;
    public final AdapterTracker trackingSender;
    public final AdapterResolver waterfallService;

    public WaterfallRequestHandler(
            DiagnosticsReporter diagnosticsTracker,
            TrackingEventSender actionTracker,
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
            InstanceIdSource trackingInfo,
            String adUnitId,
            long loadTimeMs,
            int lineItemIndex) {

        String instanceId = waterfallItem.adUnitId;
        TrackingEventSender trackingSender = (TrackingEventSender) this.trackingSender;
        WaterfallAction action = WaterfallAction.WATERFALL_ACTION_AD_REQUESTED;
        // Tracked before the loader is submitted, so the requested action is always logged before
        // any line-item result.
        trackingSender.sendWaterfallEvent(action, trackingInfo, instanceId, adUnitId, lineItemIndex);

        // Wraps the caller's callback, so line-item tracking and diagnostics run before the caller
        // sees a fill.
        LineItemEventListener lineItemListener = new LineItemEventListener(this, trackingInfo, waterfallItem, adUnitId, lineItemIndex, loadTimeMs, listener);
        WaterfallAdapterFactory serviceFactory = waterfallItem.adapterFactory;
        String itemAdUnitId = ((InstanceIdProvider) trackingInfo).getInstanceId();
        String sessionInstanceId = waterfallItem.adUnitId;
        AdUnitFormat adUnitFormat = waterfallItem.trackingAdUnitFormat;
        EventParams itemParameters = waterfallItem.eventExtras;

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
