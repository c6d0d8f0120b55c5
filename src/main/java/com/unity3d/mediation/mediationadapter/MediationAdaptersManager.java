package com.unity3d.mediation.mediationadapter;

import java.util.EnumMap;
import java.util.Map;

/** The adapters built into the app, by network: their versions and initializers. */
public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    private final Map<AdNetwork, AdapterSummary> summaries = new EnumMap<>(AdNetwork.class);
    private final Map<AdNetwork, AdapterInitializer> initializers = new EnumMap<>(AdNetwork.class);

    private MediationAdaptersManager() {}

    public AdapterSummary getInfoForAdNetwork(AdNetwork adNetwork) {
        return summaries.get(adNetwork);
    }

    public AdapterInitializer getInitializer(AdNetwork adNetwork) {
        return initializers.get(adNetwork);
    }
}
