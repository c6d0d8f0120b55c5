package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.LineItemAction;

import okhttp3.Response;

/**
 * Works like WaterfallTrackingCallback for line item events. Here the error reports get lineItemId
 * in the place where the waterfall callback passes sessionId.
 */
public final class LineItemTrackingCallback implements TrackingListener {

    public final TrackingEventSender dispatcher;
    public final String waterfallId;
    public final String adUnitId;
    public final String adNetworkId;
    public final LineItemAction eventType;
    public final InstanceIdSource instanceIdProvider;
    public final String lineItemId;

    public LineItemTrackingCallback(
            TrackingEventSender dispatcher,
            String waterfallId,
            String adUnitId,
            String adNetworkId,
            LineItemAction eventType,
            InstanceIdSource instanceIdProvider,
            String lineItemId) {
        this.dispatcher = dispatcher;
        this.waterfallId = waterfallId;
        this.adUnitId = adUnitId;
        this.adNetworkId = adNetworkId;
        this.eventType = eventType;
        this.instanceIdProvider = instanceIdProvider;
        this.lineItemId = lineItemId;
    }

    @Override
    public final void onFailure(Exception e) {
        String msg =
                "Failed to send Line Item Tracking Event: "
                        + this.waterfallId + " adUnitId: " + this.adUnitId + " adNetworkId: " + this.adNetworkId + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        // Failure reports carry lineItemId in the fourth argument, the slot the waterfall callback
        // fills with the session id.
        TrackingEventSender.onTrackingSendFailure(
                this.dispatcher,
                this.adUnitId,
                this.instanceIdProvider.getInstanceId(),
                this.lineItemId,
                e);
    }

    @Override
    public final void onResponse(Response response) {
        String msg =
                "Line Item Tracking Event: "
                        + this.waterfallId + " adUnitId: " + this.adUnitId + " adNetworkId: " + this.adNetworkId + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        if (!response.isSuccessful()) {
            TrackingEventSender.onTrackingSendResponse(
                    this.dispatcher,
                    this.adUnitId,
                    this.instanceIdProvider.getInstanceId(),
                    this.lineItemId,
                    response);
        }

        // Closed whether or not the response was successful, which frees the connection.
        response.close();
    }
}
