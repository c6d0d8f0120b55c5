/*
 * Serializes a prepared tracking event builder and posts it through the dispatcher's HTTP client
 * when invoked with a TrackingListener. The kind set at construction decides the builder's
 * concrete type: 0 waterfall, 1 initialization, 2 line item, anything else ad unit. Building
 * happens only at invoke time, so fields set on the builder before then are included.
 */
package com.unity3d.mediation.tracking;

import com.google.protobuf.MessageLite;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSendTask implements Function1 {

    public final int kind;
    public final TrackingEventSender dispatcher;
    public final MessageLite.Builder builder;
    public final String url;

    public EventSendTask(TrackingEventSender dispatcher, MessageLite.Builder builder, String url, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.builder = builder;
        this.url = url;
    }

    @Override
    public final Object invoke(Object callback) {
        // Function1 must return an object, so each branch returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // A kind that does not match the builder's actual type fails here with
                // ClassCastException.
                TrackingEvents.WaterfallEvent.Builder eventBuilder = (TrackingEvents.WaterfallEvent.Builder) builder;
                TrackingListener listener = (TrackingListener) callback;

                // Its only effect is to throw NullPointerException when dispatcher is null, before
                // anything is built.
                dispatcher.getClass();
                TrackingEvents.WaterfallEvent waterfallEvent = eventBuilder.build();
                byte[] eventBytes =  waterfallEvent.toByteArray();
                dispatcher.httpClient.sendAsync(eventBytes, url, listener);

                return unit;
            case 1:
                TrackingEvents.InitializationEvent.Builder initializationEventBuilder = (TrackingEvents.InitializationEvent.Builder) builder;
                listener = (TrackingListener) callback;

                dispatcher.getClass();
                TrackingEvents.InitializationEvent initializationEvent = initializationEventBuilder.build();
                eventBytes =  initializationEvent.toByteArray();
                dispatcher.httpClient.sendAsync(eventBytes, url, listener);

                return unit;
            case 2:
                TrackingEvents.LineItemEvent.Builder lineItemEventBuilder = (TrackingEvents.LineItemEvent.Builder) builder;
                listener = (TrackingListener) callback;

                dispatcher.getClass();
                TrackingEvents.LineItemEvent lineItemEvent = lineItemEventBuilder.build();
                eventBytes =  lineItemEvent.toByteArray();
                dispatcher.httpClient.sendAsync(eventBytes, url, listener);

                return unit;
            default:
                TrackingEvents.AdUnitEvent.Builder adUnitEventBuilder = (TrackingEvents.AdUnitEvent.Builder) builder;
                listener = (TrackingListener) callback;

                dispatcher.getClass();
                TrackingEvents.AdUnitEvent adUnitEvent = adUnitEventBuilder.build();
                eventBytes =  adUnitEvent.toByteArray();
                dispatcher.httpClient.sendAsync(eventBytes, url, listener);

                return unit;
        }
    }
}
