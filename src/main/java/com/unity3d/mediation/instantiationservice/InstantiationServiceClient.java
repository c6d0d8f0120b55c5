/*
 * Builds the initialize and configuration protobuf requests from game, session and device data and
 * sends both through one post helper, which joins the INSTANTIATION endpoint with a path.
 * initialize reports under DiagnosticsReporter.NIL_UUID, while requestConfiguration passes its ad
 * unit id, so a diagnostics report of a failed configuration answer names the ad unit. Both parse
 * the returned bytes with the response type's parseFrom, and every failure on the way reaches the
 * caller as an IOException.
 */
package com.unity3d.mediation.instantiationservice;

import com.google.android.gms.internal.ads.ue;
import com.google.android.material.shape.f;
import com.unity3d.mediation.ServiceType;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventHttpClient;
import com.unity3d.mediation.utilities.AdvertisingInfoFetcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Response;

/**
 * Posts the SDK's protobuf requests to the instantiation service (ServiceUrls INSTANTIATION) and
 * reads its answers. A failed answer is reported to diagnostics and thrown as an IOException.
 */
public final class InstantiationServiceClient implements InstantiationService {
    public static final String INITIALIZE_PATH = "/v1/initialize";
    public static final String CONFIGURATION_PATH = "/v1/configuration";

    public final GameInfo gameInfo;
    public final ServiceUrls serviceUrls;
    public final EventHttpClient httpClient;
    /**
     * Its value is cast to ue and read again on every request, so a value replaced between calls
     * is used by the next request.
     */
    public final f sessionHolder;
    public final DiagnosticsReporter diagnostics;
    public final AdvertisingInfoFetcher advertisingInfoFetcher;
    public final DeviceInfo deviceInfo;

    public InstantiationServiceClient(GameInfo gameInfo, ServiceUrls serviceUrls, EventHttpClient httpClient, f sessionHolder,
                                      DiagnosticsReporter diagnostics, AdvertisingInfoFetcher advertisingInfoFetcher, DeviceInfo deviceInfo) {
        this.gameInfo = gameInfo;
        this.serviceUrls = serviceUrls;
        this.httpClient = httpClient;
        this.sessionHolder = sessionHolder;
        this.diagnostics = diagnostics;
        this.advertisingInfoFetcher = advertisingInfoFetcher;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Sdk.InitializationResponse initialize() throws IOException {
        Sdk.InitializationRequest request = Sdk.InitializationRequest.newBuilder()
                .setGameId(gameInfo.getGameId())
                .setGameVersion(gameInfo.getVersionName())
                .setInstallationId(((ue) sessionHolder.value).d)
                .setSessionId(((ue) sessionHolder.value).sessionId)
                .setMediationVersion(deviceInfo.getMediationVersion())
                .build();
        return Sdk.InitializationResponse.parseFrom(post(request.toByteArray(), INITIALIZE_PATH, DiagnosticsReporter.NIL_UUID));
    }

    @Override
    public Sdk.ConfigurationResponse requestConfiguration(String adUnitId, String bundleId, ArrayList<InstantiationRequest> tokens,
                                                          Map<String, Object> privacy, boolean scrubPii) throws IOException {
        Sdk.ConfigurationRequest.Builder request = Sdk.ConfigurationRequest.newBuilder()
                .setGameId(gameInfo.getGameId())
                .setAdUnitId(adUnitId)
                .setBundleId(bundleId)
                .setInstallationId(((ue) sessionHolder.value).d)
                .setSessionId(((ue) sessionHolder.value).sessionId)
                .setMediationVersion(deviceInfo.getMediationVersion())
                .setScrubPii(scrubPii);
        // The advertising id is sent only when one is present and scrubPii is false; with scrubPii
        // true it is left out even if known, while the scrubPii flag itself is still sent.
        String advertisingId = advertisingInfoFetcher.advertisingId.get();
        if (advertisingId != null && !scrubPii) {
            request.setAdvertisingId(advertisingId);
        }
        // A null token list sends no tokens; each entry becomes one HeaderBiddingToken carrying
        // its network name, token, extras, adapter version and SDK version.
        if (tokens != null) {
            for (InstantiationRequest token : tokens) {
                request.addTokens(Sdk.ConfigurationRequest.HeaderBiddingToken.newBuilder()
                        .setAdNetworkName(token.networkName)
                        .setToken(token.token)
                        .putAllExtras(token.extras)
                        .setAdapterVersion(token.adapterVersion)
                        .setSdkVersion(token.sdkVersion));
            }
        }
        // Values are turned to strings with String.valueOf, so a Boolean true is sent as "true"
        // and a null value as "null".
        if (privacy != null) {
            for (Map.Entry<String, Object> entry : privacy.entrySet()) {
                request.putPrivacy(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Sdk.ConfigurationResponse.parseFrom(post(request.build().toByteArray(), CONFIGURATION_PATH, adUnitId));
    }

    private byte[] post(byte[] body, String path, String adUnitId) throws IOException {
        // Built on each call from the current endpoint map, so a changed INSTANTIATION endpoint
        // applies to the next request.
        String url = serviceUrls.endpoints.get(ServiceType.INSTANTIATION) + path;
        Response response;
        // An IllegalArgumentException from send is rethrown as an IOException, so callers only
        // handle IOException.
        try {
            response = httpClient.send(body, url);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
        // A null answer from send also becomes an IOException naming the URL.
        if (response == null) {
            throw new IOException("No answer from " + url);
        }
        // The finally closes the response after a success, after an HTTP error and if reading the
        // body throws.
        try {
            if (!response.isSuccessful()) {
                // OkHttp counts only 200 to 299 as successful; for example a 503 is reported to
                // diagnostics with the ad unit id and URL, then thrown as "HTTP 503 from " plus
                // the URL.
                diagnostics.reportInstantiationHttpError(response.code(), adUnitId, url);
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            // The whole body is read into memory here, before the finally closes the response.
            return response.body().bytes();
        } finally {
            response.close();
        }
    }
}
