package com.unity3d.mediation.tracking;

import com.google.protobuf.MessageLite;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class covers four event kinds: 0 waterfall, 1 initialization, 2 line item, and anything else
 * ad unit. The builder must match kind, or the cast throws ClassCastException.
 */
public final class EventSendTask implements Function1 {

    public final int kind;
    public final TrackingEventSender dispatcher;
    public final MessageLite.Builder builder;
    public final String adUnitId;

    public EventSendTask(TrackingEventSender dispatcher, MessageLite.Builder builder, String adUnitId, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.builder = builder;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.adUnitId;
        TrackingEventSender dispatcher = this.dispatcher;
        MessageLite.Builder builder = this.builder;

        switch (i) {
            case 0:
                TrackingEvents.WaterfallEvent.Builder eventBuilder = (TrackingEvents.WaterfallEvent.Builder) builder;
                TrackingListener listener = (TrackingListener) obj;

                // The getClass call only makes a null dispatcher fail here, before the event is
                // built.
                dispatcher.getClass();
                TrackingEvents.WaterfallEvent waterfallEvent = (TrackingEvents.WaterfallEvent) eventBuilder.build();
                byte[] mapEventToByteArray =  waterfallEvent.toByteArray();
                // adUnitId is passed where sendAsync expects the target, so this field carries the
                // URL for the send.
                dispatcher.httpClient.sendAsync(mapEventToByteArray, str, listener);

                return unit;
            case 1:
                TrackingEvents.InitializationEvent.Builder afterLoadEventBuilder = (TrackingEvents.InitializationEvent.Builder) builder;
                listener = (TrackingListener) obj;

                dispatcher.getClass();
                TrackingEvents.InitializationEvent initializationEvent = (TrackingEvents.InitializationEvent) afterLoadEventBuilder.build();
                mapEventToByteArray =  initializationEvent.toByteArray();
                dispatcher.httpClient.sendAsync(mapEventToByteArray, str, listener);

                return unit;
            case 2:
                TrackingEvents.LineItemEvent.Builder lineItemEventBuilder = (TrackingEvents.LineItemEvent.Builder) builder;
                listener = (TrackingListener) obj;

                dispatcher.getClass();
                TrackingEvents.LineItemEvent lineItemEvent = (TrackingEvents.LineItemEvent) lineItemEventBuilder.build();
                mapEventToByteArray =  lineItemEvent.toByteArray();
                dispatcher.httpClient.sendAsync(mapEventToByteArray, str, listener);

                return unit;
            default:
                TrackingEvents.AdUnitEvent.Builder adUnitEventBuilder = (TrackingEvents.AdUnitEvent.Builder) builder;
                listener = (TrackingListener) obj;

                dispatcher.getClass();
                TrackingEvents.AdUnitEvent adUnitEvent = (TrackingEvents.AdUnitEvent) adUnitEventBuilder.build();
                mapEventToByteArray =  adUnitEvent.toByteArray();
                dispatcher.httpClient.sendAsync(mapEventToByteArray, str, listener);

                return unit;
        }
    }
}
