/*
 * Receives the outcome of one waterfall tracking send, builds a message for e.fine naming the
 * instance, ad unit and action, and forwards failures and unsuccessful responses to
 * TrackingEventSender with the ad unit id and the provider's current instance id.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import okhttp3.Response;

public final class WaterfallTrackingCallback implements TrackingListener {

    public final TrackingEventSender dispatcher;
    public final String instanceId;
    public final String adUnitId;
    public final WaterfallAction eventType;
    public final InstanceIdSource instanceIdProvider;
    public final String url;

    public WaterfallTrackingCallback(
            TrackingEventSender dispatcher,
            String instanceId,
            String adUnitId,
            WaterfallAction eventType,
            InstanceIdSource instanceIdProvider,
            String url) {
        this.dispatcher = dispatcher;
        this.instanceId = instanceId;
        this.adUnitId = adUnitId;
        this.eventType = eventType;
        this.instanceIdProvider = instanceIdProvider;
        this.url = url;
    }

    @Override
    public final void onFailure(Exception e) {
        String msg =
                "Failed to send Waterfall Tracking Event: "
                        + this.instanceId + " adUnitId: " + this.adUnitId + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        // The forwarded instance id is read from instanceIdProvider when the callback runs; the
        // instanceId field feeds only the message.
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
                "Waterfall Tracking Event: "
                        + this.instanceId + " adUnitId: " + this.adUnitId + " eventType: " + this.eventType.name();
        com.google.firebase.components.e.fine(msg);

        // isSuccessful covers codes 200 to 299, so a 500 is forwarded and a 200 is not; the
        // response is closed afterwards on both paths.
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
