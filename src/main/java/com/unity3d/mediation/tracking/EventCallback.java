/*
 * Handles the result of sending one app or ad unit tracking event. Both outcomes build a message
 * for e.fine; failures and responses outside the success range are forwarded to
 * TrackingEventSender, with NIL_UUID filling the ids this callback does not have.
 */
package com.unity3d.mediation.tracking;

import okhttp3.Response;

/**
 * kind 0 handles ad unit events, and id is the ad unit id. Any other kind handles app events, and
 * id is the app id. eventType is then an AdUnitAction or an InitializationAction.
 */
public final class EventCallback implements TrackingListener {

    public final int kind;
    public final TrackingEventSender dispatcher;
    public final String id;
    public final Enum eventType;
    public final String url;

    public EventCallback(
            TrackingEventSender dispatcher,
            String id,
            Enum eventType,
            String url,
            int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.id = id;
        this.eventType = eventType;
        this.url = url;
    }

    @Override
    public final void onFailure(Exception e) {
        // Ad unit events forward their ad unit id; app events forward NIL_UUID instead, so the app
        // id appears only in the message.
        switch (kind) {
            case 0:
                StringBuilder builder = new StringBuilder("Failed to send Ad Unit Tracking Event with adUnitId: ");
                builder.append(id);
                builder.append(", eventType: ");
                builder.append(eventType.name());

                String msg = builder.toString();
                com.google.firebase.components.e.fine(msg);

                TrackingEventSender.onTrackingSendFailure(dispatcher, id, DiagnosticsReporter.NIL_UUID, url, e);
                break;
            default:
                builder = new StringBuilder("Failed to send App Tracking Event with appId: ");
                builder.append(id);
                builder.append(", eventType: ");
                builder.append(eventType.name());

                msg = builder.toString();
                com.google.firebase.components.e.fine(msg);

                TrackingEventSender.onTrackingSendFailure(dispatcher, DiagnosticsReporter.NIL_UUID, DiagnosticsReporter.NIL_UUID, url, e);
                break;

        }

    }

    @Override
    public final void onResponse(Response response) {
        switch (kind) {
            case 0:

                StringBuilder builder = new StringBuilder("Ad Unit Tracking Event with adUnitId: ");
                builder.append(id);
                builder.append(", eventType: ");
                builder.append(eventType.name());

                String msg = builder.toString();
                com.google.firebase.components.e.fine(msg);

                // isSuccessful is true only for codes 200 to 299, so a 404 is forwarded while a
                // 204 is not.
                if (!response.isSuccessful()) {
                    TrackingEventSender.onTrackingSendResponse(dispatcher, id, DiagnosticsReporter.NIL_UUID, url, response);
                }

                // Closing comes after the forward call so onTrackingSendResponse can still use the
                // response; an OkHttp response must be closed to release its connection, and both
                // branches do so on every path.
                response.close();
                break;
            default:
                builder = new StringBuilder("App Tracking Event with appId: ");
                builder.append(id);
                builder.append(", eventType: ");
                builder.append(eventType.name());

                msg = builder.toString();
                com.google.firebase.components.e.fine(msg);

                if (!response.isSuccessful()) {
                    TrackingEventSender.onTrackingSendResponse(dispatcher, DiagnosticsReporter.NIL_UUID, DiagnosticsReporter.NIL_UUID, url, response);
                }

                response.close();
                break;
        }

    }
}
