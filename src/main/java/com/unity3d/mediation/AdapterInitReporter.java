/*
 * Turns one adapter's initialization result into a log line and a diagnostics event. The
 * constructor records a start time and the network's name and versions. Whichever callback runs
 * measures the time since then, builds a string map and an integer map, and sends an init-success
 * or init-failed event under the nil UUID with a null third argument.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one adapter's initialization outcome as a diagnostics event. The diagnostics must be a
 * DiagnosticsReporter, because both callbacks cast it.
 */
public final class AdapterInitReporter implements AdapterInitializationListener {
    /**
     * Taken from elapsedRealtime, a monotonic clock, so changes to the wall clock don't alter the
     * measured duration.
     */
    public final long startTimeMillis;
    public final Enums.AdNetworkName adNetworkName;
    public final String adapterVersion;
    public final String sdkVersion;
    public final Map<String, String> extraData;
    public final EventReporter diagnostics;

    public AdapterInitReporter(HashMap<String, String> extraData,
                        AdapterWrapper adapterWrapper,
                        EventReporter diagnostics) {
        // The clock starts at construction, so the reported duration covers everything from
        // building this listener until a callback runs.
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.adNetworkName = adapterWrapper.getAdNetworkName();
        // Both versions are looked up from the network name once here and reused in either log
        // line.
        this.adapterVersion = com.google.android.gms.common.wrappers.a.adapterVersion(adapterWrapper.getAdNetworkName());
        this.sdkVersion = com.google.android.gms.common.wrappers.a.sdkVersion(adapterWrapper.getAdNetworkName());
        this.extraData = extraData;
        this.diagnostics = diagnostics;
    }

    @Override
    public void onInitializationFailed(AdapterError adapterError, String message) {
        // The elapsed time is cast to int below; for example 1,500 ms is sent as 1500, and only
        // durations past Integer.MAX_VALUE milliseconds would wrap.
        long elapsedTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        com.google.firebase.components.e.warning(adNetworkName + " adapter failed to initialize. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        AdNetwork adNetwork = com.google.android.gms.common.wrappers.a.toAdNetwork(adNetworkName);
        DiagnosticsReporter reporter = (DiagnosticsReporter) diagnostics;
        HashMap<String, String> stringData = new HashMap<>();
        stringData.put("ADAPTER_INITIALIZATION_ERROR", adapterError.toString());
        DiagnosticsReporter.addAdapterInfo(stringData, adNetwork);
        // Null extra data just leaves the adapter parameters out of the event.
        if (extraData != null) {
            DiagnosticsReporter.addAdapterParameters(stringData, extraData);
        }
        // A null message leaves ERROR_MESSAGE out rather than storing null.
        if (message != null) {
            stringData.put("ERROR_MESSAGE", message);
        }
        HashMap<String, Integer> intData = new HashMap<>();
        intData.put("SDK_INIT_TIME_MS", (int) elapsedTimeMillis);
        reporter.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_FAILED,
                DiagnosticsReporter.NIL_UUID, null, stringData, intData);
    }

    @Override
    public void onInitializationSucceeded() {
        long elapsedTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        com.google.firebase.components.e.info(adNetworkName + " adapter initialized. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        AdNetwork adNetwork = com.google.android.gms.common.wrappers.a.toAdNetwork(adNetworkName);
        DiagnosticsReporter reporter = (DiagnosticsReporter) diagnostics;
        HashMap<String, String> stringData = new HashMap<>();
        // Unlike the failure event, no error entry is added, so the string data holds only adapter
        // info and parameters.
        DiagnosticsReporter.addAdapterInfo(stringData, adNetwork);
        if (extraData != null) {
            DiagnosticsReporter.addAdapterParameters(stringData, extraData);
        }
        HashMap<String, Integer> intData = new HashMap<>();
        intData.put("SDK_INIT_TIME_MS", (int) elapsedTimeMillis);
        reporter.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS,
                DiagnosticsReporter.NIL_UUID, null, stringData, intData);
    }
}
