/*
 * Gathers header bidding tokens from every registered adapter at once and turns them into
 * instantiation requests. For each adapter it builds a TokenFetchCallback, schedules a timeout
 * task on a new Timer and asks the adapter's initializer for a token. All callbacks share one
 * concurrent result map and one latch sized to the adapter count. The calling thread then blocks
 * for up to timeoutMillis and builds a request for each token in the map.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.os.SystemClock;

import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterRequestData;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HeaderBiddingTokenCollector implements AdapterRegistry {
    public final HashMap<String, AdapterHandle> adapters;
    public final EventReporter diagnostics;
    /**
     * Defaults to 100 ms and serves both as each adapter's timeout and as the caller's total wait.
     */
    public long timeoutMillis;

    public HeaderBiddingTokenCollector(DiagnosticsReporter diagnostics) {
        this.adapters = new HashMap<>();
        this.diagnostics = diagnostics;
        this.timeoutMillis = 100L;
    }

    @Override
    public ArrayList<InstantiationRequest> collectTokens(String adUnitId, AdapterRequestData requestData) {
        ArrayList<InstantiationRequest> tokenList = new ArrayList<>();
        // With no adapters the empty list returns at once, before any Timer is created.
        if (adapters.isEmpty()) {
            return tokenList;
        }

        // Concurrent because callbacks may write from other threads while this thread later reads
        // it.
        ConcurrentHashMap<String, String> tokenResultMap = new ConcurrentHashMap<>();
        final CountDownLatch latch = new CountDownLatch(adapters.size());
        for (Map.Entry<String, AdapterHandle> entry : adapters.entrySet()) {
            // Every registered handle must be an AdapterWrapper, or this cast throws.
            AdapterWrapper adapterWrapper = (AdapterWrapper) entry.getValue();
            Enums.AdNetworkName adNetworkName = adapterWrapper.getAdNetworkName();
            long startTimeMillis = SystemClock.elapsedRealtime();
            // The prefix captures the initialization state at request time, even if the state
            // changes before the answer.
            String logPrefix = "Unable to retrieve header bidding token for ad network: "
                    + adNetworkName
                    + ", adapterVersion: "
                    + com.google.android.gms.common.wrappers.a.adapterVersion(adNetworkName)
                    + ", sdkVersion: "
                    + com.google.android.gms.common.wrappers.a.sdkVersion(adNetworkName)
                    + ", adapterInitializationState: "
                    + adapterWrapper.initState.get().name()
                    + ", due to:";

            TokenFetchCallback tokenCallback = new TokenFetchCallback(this, tokenResultMap,
                    entry, adUnitId, adNetworkName,
                    startTimeMillis, adapterWrapper, logPrefix, latch);
            long signalTimeoutMillis = this.timeoutMillis;
            AtomicBoolean firedFlag = new AtomicBoolean(false);
            // Each adapter gets its own Timer. The timer and the flag are also handed to the token
            // listener below.
            Timer timer = new Timer();
            TimerTask task = new TokenTimeoutTask(firedFlag, tokenCallback, signalTimeoutMillis);
            // Scheduled before fetchToken, so an adapter that never answers still fails after
            // signalTimeoutMillis.
            timer.schedule(task, signalTimeoutMillis);

            Context context = ((AdapterWrapper) entry.getValue()).adapterProvider.context;
            com.google.firebase.installations.a tokenListener = new com.google.firebase.installations.a(
                    firedFlag, tokenCallback, timer);
            adapterWrapper.initializer.fetchToken(context, tokenListener);
        }

        try {
            // The boolean result is ignored: after a timeout the code goes on with whatever tokens
            // are in the map.
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption; collection
            // then proceeds with the tokens gathered so far.
            Thread.currentThread().interrupt();
        }

        // For example, with three adapters and two tokens stored in time, two requests are
        // returned.
        for (Map.Entry<String, String> entry : tokenResultMap.entrySet()) {
            AdapterWrapper adapterWrapper = (AdapterWrapper) this.adapters.get(entry.getKey());
            tokenList.add(new InstantiationRequest(
                    adapterWrapper.getAdNetworkName(),
                    tokenResultMap.get(entry.getKey()),
                    adapterWrapper.extras,
                    com.google.android.gms.common.wrappers.a.adapterVersion(adapterWrapper.getAdNetworkName()),
                    com.google.android.gms.common.wrappers.a.sdkVersion(adapterWrapper.getAdNetworkName())));
        }

        return tokenList;
    }
}
