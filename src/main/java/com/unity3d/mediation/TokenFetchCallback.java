/*
 * Handles one adapter's answer to a header bidding token request. A non-empty token goes into the
 * collector's shared map under the adapter's key, and a success diagnostics event with the elapsed
 * time is sent under the ad unit id. A null or empty token, or a failure, is logged or reported
 * through the collector's diagnostics as a token error and stores nothing.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Receives one adapter's token during collectTokens. Each call to onToken or onFailure counts the
 * shared latch down once, so the collector can stop waiting early when every adapter has answered.
 */
public final class TokenFetchCallback implements AdapterCallback {

    public final Map<String, String> tokenMap;
    public final Enums.AdNetworkName adNetworkName;
    public final String adUnitId;
    public final Map.Entry<String, AdapterHandle> adapterEntry;
    /**
     * Built when the request was made, so the initialization state in it can be older than the
     * state reported beside it.
     */
    public final String logPrefix;
    public final AdapterWrapper adapterWrapper;
    public final long startTimeMillis;
    public final CountDownLatch latch;
    public final HeaderBiddingTokenCollector collector;


    public TokenFetchCallback(HeaderBiddingTokenCollector collector, ConcurrentHashMap<String, String> tokenMap,
                              Map.Entry<String, AdapterHandle> entry, String adUnitId, Enums.AdNetworkName adNetworkName,
                              long startTimeMillis, AdapterWrapper adapterWrapper, String prefixMessage, CountDownLatch latch) {
        this.collector = collector;
        this.tokenMap = tokenMap;
        this.adapterEntry = entry;
        this.adUnitId = adUnitId;
        this.adNetworkName = adNetworkName;
        this.startTimeMillis = startTimeMillis;
        this.adapterWrapper = adapterWrapper;
        this.logPrefix = prefixMessage;
        this.latch = latch;
    }

    @Override
    public void onToken(String token) {
        // An empty token counts as missing, so the collector makes no request for this adapter.
        if (token == null || token.isEmpty()) {
            String errorMessage = logPrefix + " null or missing token returned by the ad network.";
            com.google.firebase.components.e.info(errorMessage);
            collector.diagnostics.reportHeaderBiddingTokenError(
                    adUnitId,
                    com.google.android.gms.common.wrappers.a.toAdNetwork(adNetworkName),
                    adapterWrapper.initState.get(),
                    AdapterError.NO_TOKEN,
                    errorMessage,
                    com.google.android.gms.common.wrappers.a.elapsedSince(startTimeMillis));
        } else {
            // The key is the adapter's registry key, which the collector uses to find the wrapper
            // again.
            tokenMap.put(adapterEntry.getKey(), token);
            AdNetwork adNetwork = com.google.android.gms.common.wrappers.a.toAdNetwork(adNetworkName);
            long elapsedMillis = com.google.android.gms.common.wrappers.a.elapsedSince(startTimeMillis);
            AdapterInitState initState = adapterWrapper.initState.get();
            // The collector's constructor takes a DiagnosticsReporter, so this cast holds for any
            // collector built there.
            DiagnosticsReporter reporter = (DiagnosticsReporter) collector.diagnostics;
            HashMap<String, String> stringData = new HashMap<>();
            DiagnosticsReporter.addAdapterInfo(stringData, adNetwork);
            stringData.put("ADAPTER_INITIALIZATION_STATE", initState.name());
            HashMap<String, Integer> intData = new HashMap<>();
            // Cast to int like the other timings; 250 ms is sent as 250.
            intData.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int) elapsedMillis);
            reporter.sendDiagnosticEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS, adUnitId, null, stringData, intData);
        }
        latch.countDown();
    }

    @Override
    public void onFailure(AdapterError adapterError, String message) {
        // For example, a timeout message "Failed to retrieve token in 100 ms." that took 102 ms in
        // total gives the prefix, a space, that message, then " Whole token fetch operation took
        // 102 ms."
        long totalTimeMillis = com.google.android.gms.common.wrappers.a.elapsedSince(startTimeMillis);
        String errorMessage = logPrefix
                + " " + message
                + " Whole token fetch operation took " + totalTimeMillis + " ms.";
        collector.diagnostics.reportHeaderBiddingTokenError(
                adUnitId,
                com.google.android.gms.common.wrappers.a.toAdNetwork(((AdapterWrapper) adapterEntry.getValue()).getAdNetworkName()),
                adapterWrapper.initState.get(),
                adapterError,
                errorMessage,
                totalTimeMillis);
        latch.countDown();
    }
}
