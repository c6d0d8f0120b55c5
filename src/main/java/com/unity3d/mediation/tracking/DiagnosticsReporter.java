/*
 * Builds diagnostic protobuf events for mediation failures, loads, shows, HTTP errors and rewards,
 * and posts them to the diagnostics service. Each report method fills a string attribute map and
 * an integer metric map, picks an EventType (from the ad unit format where one is given), and
 * hands both maps to sendDiagnosticEvent. That method strips empty attributes, adds device, game,
 * session and id fields, serializes the event and calls EventHttpClient.sendAsync with a
 * DiagnosticEventListener. Methods that switch on format end without sending when the format has
 * no matching event type. The enabled flag gates every send, and reportedAdapters is mutable state
 * shared across calls so each missing-adapter report goes out once.
 */
package com.unity3d.mediation.tracking;

import android.content.res.Configuration;

import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.wy;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.ServiceType;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class DiagnosticsReporter implements EventReporter {

    /**
     * Used wherever an id is absent: sendDiagnosticEvent substitutes it for a null instance id,
     * and EventCallback passes it to TrackingEventSender in place of ids it does not have.
     */
    public static final String NIL_UUID = "00000000-0000-0000-0000-000000000000";
    public static final String UNKNOWN_NETWORK = "UNKNOWN";
    /**
     * Written as the version attributes when no adapter summary exists; being a non-empty string,
     * it survives the empty-value filter in sendDiagnosticEvent, which a real null would not.
     */
    public static final String NULL_STRING = "null";

    /**
     * Keys already reported by reportAdapterNotFound, each the interface's simple name joined to
     * the network name; entries are only added, never removed, so each pair is reported at most
     * once per reporter instance.
     */
    public final ArrayList<String> reportedAdapters = new ArrayList<>();
    /**
     * When false, sendDiagnosticEvent returns at once, so every report method sends nothing;
     * reportAdapterNotFound still records its key first, so that pair stays silent even after
     * re-enabling.
     */
    public boolean enabled = true;

    public final Platform platform = Platform.PLATFORM_ANDROID;

    /**
     * Its value field is cast to ue and read for the installation id on every send.
     */
    public final com.google.android.material.shape.f sessionHolder;
    public final DeviceInfo deviceInfo;

    public final GameInfo gameInfo;
    public final ServiceUrls serviceUrls;

    public final EventHttpClient httpClient;

    public DiagnosticsReporter(ServiceUrls serviceUrls, GameInfo gameInfo, EventHttpClient httpClient, com.google.android.material.shape.f sessionHolder, DeviceInfo deviceInfo) {
        this.httpClient = httpClient;
        this.serviceUrls = serviceUrls;
        this.gameInfo = gameInfo;
        this.sessionHolder = sessionHolder;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Gives the USAGE_TYPE attribute value; any usage type other than HEADER_BIDDER and
     * TRADITIONAL yields USAGE_TYPE_UNKNOWN, and a null argument throws NullPointerException from
     * the enum switch.
     */
    public static String usageTypeName(Enums.UsageType usageType) {
        switch (usageType) {
            case HEADER_BIDDER:
                return "USAGE_TYPE_HEADER_BIDDER";
            case TRADITIONAL:
                return "USAGE_TYPE_TRADITIONAL";
            default:
                return "USAGE_TYPE_UNKNOWN";
        }
    }

    /**
     * Adds three adapter attributes to the given map in place. A null network skips the lookup and
     * gives UNKNOWN plus the string null for both versions; a network with no summary from
     * MediationAdaptersManager keeps its name but also gets null for both versions.
     */
    public static void addAdapterInfo(HashMap<String, String> attributes, AdNetwork adNetwork) {
        com.unity3d.mediation.mediationadapter.AdapterSummary adapterSummary =
                adNetwork != null
                        ? MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adNetwork)
                        : null;

        attributes.put(
                "AD_NETWORK_NAME", adNetwork == null ? UNKNOWN_NETWORK : TrackingEventSender.getAdapterName(adNetwork));
        attributes.put(
                "ADAPTER_VERSION",
                adapterSummary == null ? NULL_STRING : adapterSummary.getAdapterSDKVersion());
        attributes.put(
                "AD_NETWORK_SDK_VERSION",
                adapterSummary == null ? NULL_STRING : adapterSummary.getAdNetworkSDKVersion());
    }

    /**
     * Copies each parameter under a prefixed key, so key zone becomes ADAPTER_PARAMETER zone; none
     * of the fixed attribute names start with that prefix, so parameters cannot overwrite them.
     */
    public static void addAdapterParameters(
            HashMap<String, String> attributes, Map<String, String> adapterParameters) {
        for (Map.Entry<String, String> entry : adapterParameters.entrySet()) {
            attributes.put("ADAPTER_PARAMETER " + entry.getKey(), entry.getValue());
        }
    }

    /**
     * Reads the current configuration on each call, so the orientation sent follows rotation;
     * orientation and density go in as attributes, screen size in density-independent units as
     * metrics.
     */
    public final void addScreenInfo(
            HashMap<String, String> attributes, HashMap<String, Integer> metrics) {

        int orientation = deviceInfo.context.getResources().getConfiguration().orientation;
        // Portrait is passed to wy.orientationName as 2, landscape as 1, and any other orientation
        // as 3.
        attributes.put(
                "SCREEN_ORIENTATION",
                wy.orientationName(
                        orientation == Configuration.ORIENTATION_PORTRAIT
                                ? 2
                                : orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 3));
        attributes.put("PX_CONVERSION_RATE", String.valueOf(deviceInfo.screenDensity));
        // Dividing by density converts pixels to density-independent units, then the int cast
        // truncates: width 1080 at density 2.75 gives 392.7, sent as 392. A density of 0 sends raw
        // pixels instead of dividing by zero.
        metrics.put(
                "SCREEN_WIDTH",
                (int) (deviceInfo.screenDensity == 0f ? deviceInfo.screenWidth : deviceInfo.screenWidth / deviceInfo.screenDensity));
        metrics.put(
                "SCREEN_HEIGHT",
                (int) (deviceInfo.screenDensity == 0f ? deviceInfo.screenHeight : deviceInfo.screenHeight / deviceInfo.screenDensity));
    }

    /**
     * Common path for every report. The caller's attributes map is modified here, since entries
     * with null or empty values are removed from it before the event is built.
     */
    public final void sendDiagnosticEvent(EventType eventType, String adUnitId, String instanceId, HashMap<String, String> attributes, HashMap<String, Integer> metrics) {

        if(!enabled) {

            return;
        }

        // The ad unit load, creation, header bidding token and instantiation reports always pass
        // null, so their events always carry NIL_UUID.
        if (instanceId == null) {
            instanceId = NIL_UUID;
        }
        // A new random id per event, so two sends of the same report carry different correlation
        // ids.
        String correlationId = UUID.randomUUID().toString();

        // These getters run outside the try block below, so an exception thrown while reading
        // device, game or session state reaches the report method's caller.
        DiagnosticEvents.DiagnosticsEvent.Builder event = DiagnosticEvents.DiagnosticsEvent.newBuilder()
                .setPlatform(this.platform).setMediationVersion(deviceInfo.getMediationVersion())
                .setDeviceInfo(deviceInfo.buildDeviceInfo().toProto())
                .setHasUnityPlayer(deviceInfo.getHasUnityPlayer())
                .setGameId(gameInfo.getGameId()).setGameVersion(gameInfo.getVersionName())
                .setEventType(eventType)
                .setTimestamp(com.google.android.gms.common.wrappers.a.now())
                .setInstanceId(instanceId)
                .setCorrelationId(correlationId)
                .setInstallationId(((ue) sessionHolder.value).d);

        // Ad unit id and session id are set only when non-null; otherwise those fields stay unset
        // on the event.
        if (adUnitId != null) {
            event.setAdUnitId(adUnitId);
        }

        String sessionId = gameInfo.getSession().sessionId;
        if (sessionId != null) {
            event.setSessionId(sessionId);
        }

        if (attributes != null) {
            // Removing through the iterator is what allows deletion during iteration; calling
            // remove on the map here would make the HashMap iterator throw
            // ConcurrentModificationException on its next step.
            for (Iterator<Map.Entry<String, String>> it = attributes.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();
                if (entry.getValue() == null || entry.getValue().isEmpty()) {
                    it.remove();
                }
            }

            // If every attribute was filtered out, nothing is added; metrics likewise are added
            // only when non-empty.
            if (attributes.size() > 0) {
                event.putAllAttributes(attributes);
            }
        }

        if (metrics != null && metrics.size() > 0) {
            event.putAllMetrics(metrics);
        }

        // Only building, URL lookup and the send call are guarded; any exception there is passed
        // to e.severe and not rethrown, so the report method returns normally.
        try {
            DiagnosticEvents.DiagnosticsEvent sendEvent = event.build();
            String diagnosticsUrl = this.serviceUrls.endpoints.get(ServiceType.DIAGNOSTICS);
            // The path /api/v2/diagnostic is appended to the DIAGNOSTICS endpoint; with no
            // endpoint in the map the URL is just that path. The listener receives the event type.
            this.httpClient.sendAsync(
                    sendEvent.toByteArray(),
                    (diagnosticsUrl == null ? "" : diagnosticsUrl) + "/api/v2/diagnostic",
                    new DiagnosticEventListener(eventType));
        } catch (Exception e) {
            com.google.firebase.components.e.severe("Send Diagnostic Event Exception: ", e);
        }
    }

    /**
     * Synchronized so the contains check and the add cannot interleave between threads, which
     * would otherwise let two reports for the same interface and network go out.
     */
    @Override
    public final synchronized void reportAdapterNotFound(
            Class<?> interfaceType,
            String adUnitId,
            String instanceId,
            AdNetwork adNetwork) {
        // Interface Foo with network BAR gives key FooBAR. A null adNetwork throws here, before
        // anything is recorded or sent.
        String adapterFoundMsg = interfaceType.getSimpleName() + adNetwork.name();

        if (reportedAdapters.contains(adapterFoundMsg)) {
            return;
        }

        reportedAdapters.add(adapterFoundMsg);

        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("ADAPTER_INTERFACE", interfaceType.getSimpleName());
        DiagnosticsReporter.addAdapterInfo(attributes, adNetwork);

        sendDiagnosticEvent(
                EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER,
                adUnitId,
                instanceId,
                attributes,
                null);
    }

    /**
     * One event type for every format; banners additionally carry screen attributes and metrics.
     */
    @Override
    public final void reportAdapterLoadFailed(
            String adUnitId,
            AdUnitFormat adUnitFormat,
            String lineItemId,
            String instanceId,
            AdNetwork adNetwork,
            int adapterErrorCode,
            String adapterErrorMessage,
            long elapsedTimeMs,
            EventParams eventParams) {
        HashMap<String, String> attributes = new HashMap<>();
        // The suffix is whatever wy.loadErrorName returns for the integer adapter code.
        attributes.put(
                "ERROR_TYPE",
                "ADAPTER_LOAD_ERROR_".concat(wy.loadErrorName(adapterErrorCode)));
        // A null or empty message or line item id is later removed by the filter in
        // sendDiagnosticEvent, so those attributes are simply absent from the event.
        attributes.put("ERROR_MESSAGE", adapterErrorMessage);
        attributes.put("LINE_ITEM_ID", lineItemId);
        addAdapterInfo(attributes, adNetwork);

        HashMap<String, Integer> metrics = new HashMap<>();
        metrics.put(
                "ADAPTER_FAILED_TO_LOAD_TIME_MS", (int) com.google.android.gms.common.wrappers.a.elapsedSince(elapsedTimeMs));

        if (adUnitFormat == AdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            addScreenInfo(attributes, metrics);
        }

        // Caller parameters are merged last, so on a key clash they replace the values set above,
        // screen info included.
        if (eventParams != null) {
            attributes.putAll(eventParams.attributes);
            metrics.putAll(eventParams.metrics);
        }

        sendDiagnosticEvent(
                EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED,
                adUnitId,
                instanceId,
                attributes,
                metrics);
    }

    /**
     * For formats other than interstitial, rewarded and banner, the maps are built and then
     * discarded without a send.
     */
    @Override
    public final void reportAdUnitLoadFailed(
            AdUnitFormat adUnitFormat,
            String adUnitId,
            String instanceId,
            LoadError errorType,
            long elapsedTimeMs,
            EventParams eventParams) {
        HashMap<String, String> attributes = new HashMap<>();
        // The string form of errorType is appended, so the value follows LoadError's toString.
        attributes.put("ERROR_TYPE", "LOAD_ERROR_" + errorType);
        HashMap<String, Integer> metrics = new HashMap<>();
        metrics.put(
                "AD_UNIT_FAILED_TO_LOAD_TIME_MS",
                (int) com.google.android.gms.common.wrappers.a.elapsedSince(elapsedTimeMs));

        if (eventParams != null) {
            attributes.putAll(eventParams.attributes);
            metrics.putAll(eventParams.metrics);
        }

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
                break;
            case AD_UNIT_FORMAT_BANNER:
                // Unlike reportAdapterLoadFailed, screen info is added after the caller parameters
                // here, so for banners the screen keys win over same-named parameters.
                addScreenInfo(attributes, metrics);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, instanceId, attributes, metrics);
    }

    /**
     * Only interstitial and rewarded shows are reported; banner and any other format return
     * without sending.
     */
    @Override
    public final void reportAdUnitShow(
            AdUnitFormat adUnitFormat,
            String adUnitId,
            String instanceId,
            AdNetwork adNetwork,
            Enums.UsageType usageType,
            long elapsedTimeMs) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("USAGE_TYPE", usageTypeName(usageType));
        addAdapterInfo(attributes, adNetwork);

        HashMap<String, Integer> metrics = new HashMap<>();
        // Time from the load timestamp elapsedTimeMs to this show, computed by elapsedSince and
        // truncated to int.
        metrics.put(
                "AD_UNIT_LOADED_TO_SHOW_TIME_MS", (int) com.google.android.gms.common.wrappers.a.elapsedSince(elapsedTimeMs));

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, instanceId, attributes, metrics);
    }

    /**
     * ERROR_TYPE is SHOW_ERROR_ followed by what wy.showErrorName returns for the integer code.
     * The event types are the same as reportAdapterShowError's, so only that prefix tells the two
     * apart; no metrics are sent.
     */
    @Override
    public final void reportAdUnitShowError(
            AdUnitFormat adUnitFormat,
            String adUnitId,
            String instanceId,
            String lineItemId,
            AdNetwork adNetwork,
            Enums.UsageType usageType,
            int adapterErrorCode,
            String adapterErrorMessage) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("LINE_ITEM_ID", lineItemId);
        attributes.put("ERROR_TYPE", "SHOW_ERROR_".concat(wy.showErrorName(adapterErrorCode)));
        attributes.put("USAGE_TYPE", usageTypeName(usageType));
        attributes.put("ERROR_MESSAGE", adapterErrorMessage);
        addAdapterInfo(attributes, adNetwork);

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, instanceId, attributes, null);
    }

    /**
     * Same shape as reportAdUnitShowError, but the error is an AdapterErrorCode whose string form
     * follows ADAPTER_SHOW_ERROR_.
     */
    @Override
    public final void reportAdapterShowError(
            AdUnitFormat adUnit,
            String adUnitId,
            String instanceId,
            String lineItemId,
            AdNetwork adNetwork,
            Enums.UsageType usageType,
            AdapterErrorCode adapterErrorCode,
            String adapterErrorMessage) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("LINE_ITEM_ID", lineItemId);
        attributes.put("ERROR_TYPE", "ADAPTER_SHOW_ERROR_" + adapterErrorCode);
        attributes.put("USAGE_TYPE", usageTypeName(usageType));
        attributes.put("ERROR_MESSAGE", adapterErrorMessage);
        addAdapterInfo(attributes, adNetwork);

        EventType eventType;
        switch (adUnit) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, instanceId, attributes, null);
    }

    /**
     * The two load counters go in as metrics; no instance id is passed, so the event carries
     * NIL_UUID.
     */
    @Override
    public final void reportAdUnitLoad(
            AdUnitFormat adUnitFormat,
            String adUnitId,
            int totalLoadCount,
            int unloadedLoadCount,
            EventParams eventParams) {
        HashMap<String, String> attributes = new HashMap<>();
        HashMap<String, Integer> metrics = new HashMap<>();
        metrics.put("AD_UNIT_ID_TOTAL_LOAD_COUNT", totalLoadCount);
        metrics.put("AD_UNIT_ID_UNLOADED_LOAD_COUNT", unloadedLoadCount);

        // Caller metrics are merged after the counters, so a same-named metric in eventParams
        // replaces a counter.
        if (eventParams != null) {
            attributes.putAll(eventParams.attributes);
            metrics.putAll(eventParams.metrics);
        }

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD;
                break;
            case AD_UNIT_FORMAT_BANNER:
                addScreenInfo(attributes, metrics);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, null, attributes, metrics);
    }

    /**
     * Carries only caller parameters plus, for banners, screen info; formats other than the three
     * listed send nothing.
     */
    @Override
    public final void reportAdUnitCreated(
            AdUnitFormat adUnitFormat, String adUnitId, EventParams eventParams) {
        HashMap<String, String> attributes = new HashMap<>();
        HashMap<String, Integer> metrics = new HashMap<>();
        if (eventParams != null) {
            attributes.putAll(eventParams.attributes);
            metrics.putAll(eventParams.metrics);
        }

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED;
                break;
            case AD_UNIT_FORMAT_BANNER:
                addScreenInfo(attributes, metrics);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_CREATED;
                break;
            default:
                return;
        }

        sendDiagnosticEvent(eventType, adUnitId, null, attributes, metrics);
    }

    /**
     * Sent with no instance id and no format; every field describes the adapter and the failed
     * token call.
     */
    @Override
    public final void reportHeaderBiddingTokenError(
            String adUnitId,
            AdNetwork adNetwork,
            AdapterInitState adapterInitState,
            AdapterError adapterError,
            String adapterErrorMessage,
            long tokenOperationDurationMs) {
        HashMap<String, String> attributes = new HashMap<>();
        addAdapterInfo(attributes, adNetwork);
        attributes.put("ERROR_TYPE", "HEADER_BIDDING_TOKEN_ERROR_" + adapterError);
        attributes.put("ERROR_MESSAGE", adapterErrorMessage);
        // adapterInitState must be non-null, since name() is called on it.
        attributes.put("ADAPTER_INITIALIZATION_STATE", adapterInitState.name());

        HashMap<String, Integer> metrics = new HashMap<>();
        // Unlike the load reports, the value is sent as given rather than through elapsedSince;
        // the int cast keeps the low 32 bits, so 3000000000 would be sent as -1294967296.
        metrics.put(
                "TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS",
                (int) tokenOperationDurationMs);
        sendDiagnosticEvent(
                EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED,
                adUnitId,
                null,
                attributes,
                metrics);
    }

    /**
     * Reports a failed tracking-service request with its URL and message as attributes and the
     * response code as a metric.
     */
    @Override
    public final void reportTrackingHttpError(
            String adUnitId,
            String instanceId,
            String url,
            String errorMessage,
            int responseCode) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("URL", url);
        attributes.put("ERROR_MESSAGE", errorMessage);
        HashMap<String, Integer> metrics = new HashMap<>();
        metrics.put("STATUS_CODE", responseCode);
        sendDiagnosticEvent(
                EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR,
                adUnitId,
                instanceId,
                attributes,
                metrics);
    }

    /**
     * Instantiation-service counterpart of reportTrackingHttpError, without an error message or
     * instance id.
     */
    @Override
    public final void reportInstantiationHttpError(
            int responseCode, String adUnitId, String url) {
        HashMap<String, Integer> metrics = new HashMap<>();
        metrics.put("STATUS_CODE", responseCode);
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("URL", url);
        sendDiagnosticEvent(
                EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR,
                adUnitId,
                null,
                attributes,
                metrics);
    }

    /** The user earned the reward of a rewarded ad. */
    @Override
    public final void reportRewardUserCallback(String adUnitId, String instanceId, String rewardType, String rewardAmount, AdNetwork adNetwork) {
        // Reward type and amount are sent as strings; if either is null or empty it is dropped by
        // the filter and the event goes out without it.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("REWARD_TYPE", rewardType);
        attributes.put("REWARD_AMOUNT", rewardAmount);
        addAdapterInfo(attributes, adNetwork);
        sendDiagnosticEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, adUnitId, instanceId, attributes, null);
    }
}
