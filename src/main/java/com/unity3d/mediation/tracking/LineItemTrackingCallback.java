/*
 * Receives the outcome of one line item tracking send, builds a message for e.fine naming the
 * instance, ad unit, adapter and action, and forwards failures and unsuccessful responses to
 * TrackingEventSender.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.LineItemAction;

import okhttp3.Response;

/**
 * Works like WaterfallTrackingCallback for line item events.
 */
public final class LineItemTrackingCallback implements TrackingListener {

    public final TrackingEventSender dispatcher;
    public final String instanceId;
    public final String adUnitId;
    public final String adapterName;
    public final LineItemAction eventType;
    public final InstanceIdSource instanceIdProvider;
    public final String url;

    public LineItemTrackingCallback(
            TrackingEventSender dispatcher,
            String instanceId,
            String adUnitId,
            String adapterName,
            LineItemAction eventType,
            InstanceIdSource instanceIdProvider,
            String url) {
        this.dispatcher = dispatcher;
        this.instanceId = instanceId;
        this.adUnitId = adUnitId;
        this.adapterName = adapterName;
        this.eventType = eventType;
        this.instanceIdProvider = instanceIdProvider;
        this.url = url;
    }

    @Override
    public final void onFailure(Exception e) {
        String msg =
                "Failed to send Line Item Tracking Event: "
                        + this.instanceId + " adUnitId: " + this.adUnitId + " adNetworkId: " + this.adapterName + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        // The forwarded instance id comes from instanceIdProvider when the callback runs, not from
        // the instanceId field, which feeds only the message.
        TrackingEventSender.onTrackingSendFailure(
                this.dispatcher,
                this.adUnitId,
                this.instanceIdProvider.getInstanceId(),
                this.url,
                e);
    }

    @Override
    public final void onResponse(Response response) {
        String msg =
                "Line Item Tracking Event: "
                        + this.instanceId + " adUnitId: " + this.adUnitId + " adNetworkId: " + this.adapterName + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        // Only codes outside 200 to 299 are forwarded; the response is closed afterwards on both
        // paths, so the forwarded handler can still read it.
        if (!response.isSuccessful()) {
            TrackingEventSender.onTrackingSendResponse(
                    this.dispatcher,
                    this.adUnitId,
                    this.instanceIdProvider.getInstanceId(),
                    this.url,
                    response);
        }

        response.close();
    }
}
