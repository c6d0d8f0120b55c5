package com.google.android.gms.common.wrappers;

import android.os.SystemClock;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/** Static helpers of the mediation SDK (times, adapter versions, network names). */
public final class a {
    /** Milliseconds since the elapsed-realtime start. */
    public static long a(long startElapsed) {
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    /** Event timestamp, epoch milliseconds. */
    public static long b() {
        return System.currentTimeMillis();
    }

    /** Adapter version of the network, or "null" when the app has no adapter for it. */
    public static String c(Enums.AdNetworkName name) {
        AdapterSummary summary = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(h(name));
        return summary == null ? "null" : summary.getAdapterSDKVersion();
    }

    /** SDK version of the network, or "null" when the app has no adapter for it. */
    public static String g(Enums.AdNetworkName name) {
        AdapterSummary summary = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(h(name));
        return summary == null ? "null" : summary.getAdNetworkSDKVersion();
    }

    public static AdNetwork h(Enums.AdNetworkName name) {
        if (name == null || name == Enums.AdNetworkName.UNRECOGNIZED) {
            return AdNetwork.UNKNOWN;
        }
        try {
            return AdNetwork.valueOf(name.name());
        } catch (IllegalArgumentException e) {
            return AdNetwork.UNKNOWN;
        }
    }
}
