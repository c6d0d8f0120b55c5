package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.ue;
import com.unity3d.mediation.ServiceType;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.tracking.v2.proto.TrackingUsageType;
import com.unity3d.mediation.retrymanager.CallbackFiring;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.UUID;

import okhttp3.Response;

/**
 * Handles sending tracking events to the service backend. Each event is handed to the retry
 * manager together with a callback that reports HTTP errors.
 */

public final class TrackingEventSender implements AdapterTracker
{
    /**
     * Base URLs per service type; getTrackingBaseUrl reads the TRACKING entry from here on every
     * send.
     */
    public final ServiceUrls serviceUrls;

    public final com.google.android.material.shape.f sessionHolder;
    public final EventHttpClient httpClient;

    public final EventReporter diagnostics;

    public final DeviceInfo deviceInfo;
    public final GameInfo gameInfo;
    public final RetryManager retryManager;

    /**
     * Enqueues an initialization event to the tracking service.
     *
     * @param action Type of the event to be reported.
     */
    public void sendInitializationEvent(@NonNull InitializationAction action)
    {
        GameInfo info = gameInfo;
        String gameId = info.getGameId();
        String environmentName = info.environment;
        // With no TRACKING URL configured the base is empty, so this becomes the bare path
        // "/api/v1/initializationevent".
        String url = getTrackingBaseUrl() + "/api/v1/initializationevent";

        TrackingEvents.InitializationEvent.Builder eventBuilder = TrackingEvents.InitializationEvent.newBuilder();

        eventBuilder.setGameId(gameId);
        eventBuilder.setGameVersion(info.getVersionName());
        eventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        eventBuilder.setAction(action);
        // A fresh random UUID per call, so two identical calls produce two distinct events rather
        // than duplicates of one.
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setTimestamp(com.google.android.gms.common.wrappers.a.now());
        // Config version comes from the app config holder; the same read is repeated in every
        // event kind so all four carry matching values.
        eventBuilder.setConfigVersion(((ue) sessionHolder.value).d);
        eventBuilder.setMediationVersion(deviceInfo.getMediationVersion());

        // Environment is optional: a null name leaves the field unset instead of writing a null
        // into the builder.
        if (environmentName != null)
        {
            eventBuilder.setEnvironment(environmentName);
        }

        // The last argument differs per event kind (initialization 1, waterfall 0, ad unit 3, line
        // item 2) and tells the send task which builder it holds.
        EventSendTask eventSendTask = new EventSendTask(this, eventBuilder, url, 1);
        // Log label such as "<ACTION_NAME> - <url>", used by the retry manager when reporting
        // attempts.
        String messageToSend = action.name() + " - " + url;

        EventCallback callback = new EventCallback(this,
            gameId,
            action,
            url,
            1);

        retryManager.send(eventSendTask, messageToSend, callback, CallbackFiring.ON_EVERY_FAILURE);
    }

    /**
     * Enqueues a Waterfall event to the tracking service.
     *
     * @param action Waterfall event action.
     */
    public void sendWaterfallEvent(@NonNull WaterfallAction action,
                                   @NonNull InstanceIdSource idSource,
                                   @NonNull String adUnitId,
                                   @NonNull String configId,
                                   int adapterCount)
    {
        // Same URL rule as the initialization event.
        GameInfo info = gameInfo;
        String gameId = info.getGameId();
        String environmentName = info.environment;
        String url = getTrackingBaseUrl() + "/api/v1/waterfallevent";
        // Only InstanceIdProvider is accepted; its configuration supplies the med config,
        // waterfall and A/B variant ids below.
        InstanceIdProvider source = (InstanceIdProvider) idSource;
        // Read once and reused for both the event and the callback so they report the same
        // instance id.
        String instanceId = source.getInstanceId();

        TrackingEvents.WaterfallEvent.Builder eventBuilder = TrackingEvents.WaterfallEvent.newBuilder();

        eventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        eventBuilder.setTimestamp(com.google.android.gms.common.wrappers.a.now());
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setConfigVersion(((ue) sessionHolder.value).d);
        eventBuilder.setGameId(gameId);
        eventBuilder.setGameVersion(info.getVersionName());
        eventBuilder.setAdUnitId(adUnitId);
        eventBuilder.setAction(action);
        eventBuilder.setMedConfigId(source.configuration.getSourceVersions().getMedConfigId());
        eventBuilder.setInstanceId(instanceId);
        eventBuilder.setWaterfallId(source.configuration.getAdUnit().getWaterfall().getWaterfallId());

        eventBuilder.setMediationVersion(deviceInfo.getMediationVersion());
        eventBuilder.setConfigId(configId);
        eventBuilder.setAbVariantId(source.configuration.getAdUnit().getWaterfall().getAbVariantId());
        eventBuilder.setAdapterCount(adapterCount);

        if (environmentName != null)
        {
            eventBuilder.setEnvironment(environmentName);
        }

        // Kind 0 marks a waterfall builder for the send task.
        EventSendTask eventSendTask = new EventSendTask(this, eventBuilder, url, 0);
        String messageToSend = action.name() + " - " + url;

        // Receives the same instanceId and source as the event so failures can be attributed to
        // this waterfall.
        WaterfallTrackingCallback callback = new WaterfallTrackingCallback(this,
            instanceId,
            adUnitId,
            action,
            source,
            url);

        retryManager.send(eventSendTask, messageToSend, callback, CallbackFiring.ON_EVERY_FAILURE);
    }

    /**
     * Sends an ad unit event to the tracking service.
     *
     * @param adUnitId the ad unit id.
     * @param action the event action.
     * @param configId the config id.
     */
    public void sendAdUnitEvent(@NonNull String adUnitId, @NonNull AdUnitAction action, @NonNull String configId)
    {
        // Same URL rule as the initialization event.
        GameInfo info = gameInfo;
        String gameId = info.getGameId();
        String environmentName = info.environment;
        String url = getTrackingBaseUrl() + "/api/v1/adunitevent";

        TrackingEvents.AdUnitEvent.Builder eventBuilder = TrackingEvents.AdUnitEvent.newBuilder();

        eventBuilder.setGameId(gameId);
        eventBuilder.setGameVersion(info.getVersionName());
        eventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        eventBuilder.setAdUnitId(adUnitId);
        eventBuilder.setAction(action);
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setTimestamp(com.google.android.gms.common.wrappers.a.now());
        eventBuilder.setConfigVersion(((ue) sessionHolder.value).d);
        eventBuilder.setMediationVersion(deviceInfo.getMediationVersion());
        eventBuilder.setConfigId(configId);

        if (environmentName != null)
        {
            eventBuilder.setEnvironment(environmentName);
        }

        // Kind 3 marks an ad unit builder for the send task.
        EventSendTask eventSendTask = new EventSendTask(this, eventBuilder, url, 3);
        String messageToSend = action.name() + " - " + url;

        // The final argument is 0 here and 1 for initialization events, distinguishing the two
        // event kinds that share this callback type.
        EventCallback callback = new EventCallback(this,
            adUnitId,
            action,
            url,
            0);

        retryManager.send(eventSendTask, messageToSend, callback, CallbackFiring.ON_EVERY_FAILURE);
    }

    /**
     * Enqueues a line item event to the tracking service.
     *
     * @param adUnitId    The adUnit Id the event came from
     * @param adapterName The adapter that provided the ad.
     * @param action      action performed by line item.
     */
    public void sendLineItemEvent(@NonNull String lineItemId,
                                  @NonNull String adapterName,
                                  @NonNull LineItemAction action,
                                  @NonNull InstanceIdSource idSource,
                                  @NonNull String adUnitId,
                                  @NonNull String placementId,
                                  @NonNull Enums.UsageType integration,
                                  int ttl)
    {
        // Line item events share the waterfall fields (med config, instance, waterfall and A/B
        // variant ids) read from the same InstanceIdProvider.
        GameInfo info = gameInfo;
        String gameId = info.getGameId();
        String environmentName = info.environment;
        String url = getTrackingBaseUrl() + "/api/v1/lineitemevent";
        InstanceIdProvider source = (InstanceIdProvider) idSource;
        String instanceId = source.getInstanceId();
        TrackingUsageType integrationType;
        switch (integration)
        {
            case TRADITIONAL:
                integrationType = TrackingUsageType.USAGE_TYPE_TRADITIONAL;
                break;
            case HEADER_BIDDER:
                integrationType = TrackingUsageType.USAGE_TYPE_HEADER_BIDDER;
                break;
            // Any other usage type, including UNKNOWN_USAGE_TYPE and UNRECOGNIZED, is reported as
            // unknown instead of failing.
            default:
                integrationType = TrackingUsageType.USAGE_TYPE_UNKNOWN;
                break;
        }

        TrackingEvents.LineItemEvent.Builder eventBuilder = TrackingEvents.LineItemEvent.newBuilder();

        eventBuilder.setPlatform(Platform.PLATFORM_ANDROID);
        eventBuilder.setTimestamp(com.google.android.gms.common.wrappers.a.now());
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setConfigVersion(((ue) sessionHolder.value).d);
        eventBuilder.setGameId(gameId);
        eventBuilder.setGameVersion(info.getVersionName());

        eventBuilder.setLineItemId(lineItemId);
        eventBuilder.setAdUnitId(adUnitId);
        eventBuilder.setAdapterName(adapterName);

        eventBuilder.setAction(action);
        eventBuilder.setMedConfigId(source.configuration.getSourceVersions().getMedConfigId());
        eventBuilder.setInstanceId(instanceId);
        eventBuilder.setWaterfallId(source.configuration.getAdUnit().getWaterfall().getWaterfallId());

        eventBuilder.setMediationVersion(deviceInfo.getMediationVersion());
        eventBuilder.setPlacementId(placementId);
        eventBuilder.setUsageType(integrationType);
        eventBuilder.setAbVariantId(source.configuration.getAdUnit().getWaterfall().getAbVariantId());
        // ttl is passed through unchanged; no range check is made here.
        eventBuilder.setTtl(ttl);

        if (environmentName != null)
        {
            eventBuilder.setEnvironment(environmentName);
        }

        // Kind 2 marks a line item builder for the send task.
        EventSendTask eventSendTask = new EventSendTask(this, eventBuilder, url, 2);
        String messageToSend = action.name() + " - " + url;

        LineItemTrackingCallback callback = new LineItemTrackingCallback(this,
            instanceId,
            adUnitId,
            adapterName,
            action,
            source,
            url);

        retryManager.send(eventSendTask, messageToSend, callback, CallbackFiring.ON_EVERY_FAILURE);
    }

    public TrackingEventSender(@NonNull ServiceUrls serviceUrls,
                               @NonNull com.google.android.material.shape.f sessionHolder,
                               @NonNull EventHttpClient httpClient,
                               @NonNull DiagnosticsReporter diagnostics,
                               @NonNull DeviceInfo deviceInfo,
                               @NonNull GameInfo gameInfo,
                               @NonNull RetryManager retryManager)
    {
        this.serviceUrls = serviceUrls;

        this.sessionHolder = sessionHolder;
        this.httpClient = httpClient;
        this.diagnostics = diagnostics;
        this.deviceInfo = deviceInfo;
        this.gameInfo = gameInfo;
        this.retryManager = retryManager;
    }

    /**
     * Send an impression to tracking service.
     * @param adUnitId The adUnit Id the event came fom.
     * @param adapter Adapter which triggered the event.
     * @param idSource ID inputs for instance ID generation.
     * @param lineItemId the line item id.
     * @param placementId internal placement tracking.
     * @param integrationType usage type of the line item.
     * @param ttl time to live.
     */
    @Override
    public void sendImpression(@NonNull String lineItemId,
                               @Nullable AdNetwork adapter,
                               @NonNull InstanceIdSource idSource,
                               @NonNull String adUnitId,
                               @NonNull String placementId,
                               @NonNull Enums.UsageType integrationType,
                               int ttl)
    {
        // A null adapter is reported under the name "UNKNOWN" rather than rejected.
        sendLineItemEvent(lineItemId, getAdapterName(adapter), LineItemAction.LINE_ITEM_ACTION_IMPRESSION, idSource, adUnitId, placementId, integrationType, ttl);
    }

    /**
     * Send a click to tracking service.
     * @param adUnitId The adUnit Id the event came fom.
     * @param adapter Adapter which triggered the event.
     * @param idSource ID inputs for instance ID generation.
     * @param lineItemId the line item id.
     * @param placementId internal placement tracking.
     * @param integrationType usage type of the line item.
     * @param ttl time to live.
     */
    @Override
    public void sendClick(@NonNull String lineItemId,
                          @Nullable AdNetwork adapter,
                          @NonNull InstanceIdSource idSource,
                          @NonNull String adUnitId,
                          @NonNull String placementId,
                          @NonNull Enums.UsageType integrationType,
                          int ttl)
    {
        sendLineItemEvent(lineItemId, getAdapterName(adapter), LineItemAction.LINE_ITEM_ACTION_CLICK, idSource, adUnitId, placementId, integrationType, ttl);
    }

    /**
     * Send Ad Shown to tracking service.
     * @param adUnitId The adUnit Id the event came fom.
     * @param adapter Adapter which triggered the event.
     * @param idSource ID inputs for instance ID generation.
     * @param lineItemId the line item id.
     * @param placementId internal placement tracking.
     * @param integrationType usage type of the line item.
     * @param ttl time to live.
     */
    @Override
    public void sendAdShown(@NonNull String lineItemId,
                            @Nullable AdNetwork adapter,
                            @NonNull InstanceIdSource idSource,
                            @NonNull String adUnitId,
                            @NonNull String placementId,
                            @NonNull Enums.UsageType integrationType,
                            int ttl)
    {
        sendLineItemEvent(lineItemId, getAdapterName(adapter), LineItemAction.LINE_ITEM_ACTION_AD_SHOWN, idSource, adUnitId, placementId, integrationType, ttl);
    }

    /**
     * Send complete to tracking service.
     * @param adUnitId The adUnit Id the event came fom.
     * @param adapter Adapter which triggered the event.
     * @param idSource ID inputs for instance ID generation.
     * @param lineItemId the line item id.
     * @param placementId internal placement tracking.
     * @param integrationType usage type of the line item.
     * @param ttl time to live.
     */
    @Override
    public void sendComplete(@NonNull String lineItemId,
                             @Nullable AdNetwork adapter,
                             @NonNull InstanceIdSource idSource,
                             @NonNull String adUnitId,
                             @NonNull String placementId,
                             @NonNull Enums.UsageType integrationType,
                             int ttl)
    {
        sendLineItemEvent(lineItemId, getAdapterName(adapter), LineItemAction.LINE_ITEM_ACTION_COMPLETE, idSource, adUnitId, placementId, integrationType, ttl);
    }

    @NonNull
    public static String getAdapterName(@Nullable AdNetwork adapter)
    {
        if (adapter == null)
        {
            return "UNKNOWN";
        }
        return adapter.name();
    }

    @NonNull
    public String getTrackingBaseUrl()
    {
        // Missing entry yields "", which leaves event URLs as relative paths.
        String url = serviceUrls.endpoints.get(ServiceType.TRACKING);
        return (url != null) ? url : "";
    }

    /**
     * Called when the server answered but the request is treated as failed; forwards the
     * response's two fields to diagnostics.
     */
    public static void onTrackingSendResponse(
        @NonNull TrackingEventSender sender,
        @NonNull String adUnitId,
        @NonNull String instanceId,
        @NonNull String serverUrl,
        @NonNull Response response)
    {
        sender.diagnostics.reportTrackingHttpError(
                adUnitId,
                instanceId,
                serverUrl,
                response.message(),
                response.code());
    }

    /**
     * Transport failures have no HTTP status, so 0 is reported in its place alongside the
     * exception text.
     */
    public static void onTrackingSendFailure(
        @NonNull TrackingEventSender sender,
        @NonNull String adUnitId,
        @NonNull String instanceId,
        @NonNull String serverUrl,
        @NonNull Exception exception)
    {
        sender.diagnostics.reportTrackingHttpError(
                adUnitId,
                instanceId,
                serverUrl,
                exception.toString(),
                0);
    }
}
