package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ironsourceadapter.IronSourceAdapter;

import java.util.EnumMap;
import java.util.Map;

/** The adapters built into the app, by network: their versions, initializers and ad factories. */
public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    /**
     * Keyed by AdNetwork, so each network has at most one adapter.
     */
    private final Map<AdNetwork, MediationAdapter> adapters = new EnumMap<>(AdNetwork.class);

    private MediationAdaptersManager() {
        // Only IronSource is registered, so every lookup for another network returns null.
        adapters.put(AdNetwork.IRONSOURCE, new IronSourceAdapter());
    }

    /** The adapter of the network, or null if the app has none. */
    public MediationAdapter getAdapter(AdNetwork adNetwork) {
        return adapters.get(adNetwork);
    }

    /**
     * Null when the network has no adapter. The adapter version comes before the network SDK
     * version.
     */
    public AdapterSummary getInfoForAdNetwork(AdNetwork adNetwork) {
        MediationAdapter adapter = adapters.get(adNetwork);
        return adapter == null ? null
                : new AdapterSummary(adNetwork, adapter.getAdapterSdkVersion(), adapter.getAdNetworkSdkVersion());
    }

    public AdapterInitializer getInitializer(AdNetwork adNetwork) {
        MediationAdapter adapter = adapters.get(adNetwork);
        return adapter == null ? null : adapter.getInitializer();
    }
}
