/*
 * Starts the loading of one waterfall. It sends an AD_REQUESTED waterfall tracking event and wraps
 * the caller's LoadCallback in a LineItemEventListener that carries the session id, attempt and
 * start time. It then submits a WaterfallLoader to the waterfall manager's executor.
 * requestWaterfall returns once the loader is queued, and line item results arrive later through
 * the wrapping listener.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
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

public final class WaterfallRequestHandler implements WaterfallRequester {

    /**
     * Stored under interface types, but cast back to their concrete classes here and in
     * LineItemEventListener, which relies on the constructor's parameter types.
     */
    public final EventReporter diagnostics;
    public final AdapterTracker tracker;
    public final AdapterResolver waterfallManager;

    public WaterfallRequestHandler(
            DiagnosticsReporter diagnostics,
            TrackingEventSender tracker,
            WaterfallManager waterfallManager) {
        this.diagnostics = diagnostics;
        this.tracker = tracker;
        this.waterfallManager = waterfallManager;
    }

    @Override
    public final void requestWaterfall(
            Waterfall waterfall,
            LoadCallback listener,
            AdObjectData adObjectData,
            InstanceIdSource trackingInfo,
            String adSessionId,
            long loadStartMillis,
            int attempt) {

        String adUnitId = adObjectData.adUnitId;
        TrackingEventSender tracker = (TrackingEventSender) this.tracker;
        WaterfallAction action = WaterfallAction.WATERFALL_ACTION_AD_REQUESTED;
        // Sent before any line item can be tried, since the loader is only queued below.
        tracker.sendWaterfallEvent(action, trackingInfo, adUnitId, adSessionId, attempt);

        // The listener gets this handler so that it reaches the same tracker and diagnostics.
        LineItemEventListener lineItemListener = new LineItemEventListener(this, trackingInfo, adObjectData, adSessionId, attempt, loadStartMillis, listener);
        WaterfallAdapterFactory adapterFactory = adObjectData.adapterFactory;
        String instanceId = trackingInfo.getInstanceId();
        AdUnitFormat adUnitFormat = adObjectData.trackingAdUnitFormat;
        EventParams eventParams = adObjectData.eventExtras;

        WaterfallManager waterfallManager = (WaterfallManager) this.waterfallManager;
        WaterfallLoader waterfallLoader = new WaterfallLoader(waterfallManager,
                lineItemListener,
                adapterFactory,
                waterfall,
                instanceId,
                adUnitId,
                adUnitFormat,
                eventParams);
        // Submitted rather than run here, so this call does not wait for the adapters' loads.
        waterfallManager.executor.submit(waterfallLoader);
    }
}
