/*
 * Bundles one ad network's adapter provider, initializer and network with a mutable extras map and
 * an atomically held initialization state, and maps the network to its proto enum name. The token
 * collector reads the initializer, the provider's context, the extras and the state from it.
 */
package com.unity3d.mediation;

import com.google.android.gms.internal.ads.jg;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInitializer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AdapterWrapper implements AdapterHandle {
    public final AdapterInitializer initializer;
    public final jg adapterProvider;
    public final AdNetwork adNetwork;
    /**
     * Starts empty and is not final; each token request built by the collector carries whatever
     * map is here at that moment.
     */
    public Map<String, String> extras;
    /**
     * An AtomicReference lets token callbacks on other threads read the latest state.
     */
    public final AtomicReference<AdapterInitState> initState;


    public AdapterWrapper(jg adapterProvider, AdapterInitializer initializer, AdNetwork adNetwork) {
        this.adapterProvider = adapterProvider;
        this.initializer = initializer;
        this.adNetwork = adNetwork;
        this.extras = new HashMap<>();
        // Every wrapper begins UNINITIALIZED; no code here changes it.
        this.initState = new AtomicReference<>(AdapterInitState.UNINITIALIZED);
    }

    /**
     * Maps to the proto enum. A null adNetwork, or a network without a case here, gives
     * UNRECOGNIZED.
     */
    public Enums.AdNetworkName getAdNetworkName() {
        // This check is needed because a switch on a null enum reference throws
        // NullPointerException.
        if (adNetwork != null) {
            switch (adNetwork) {
                case ADMOB:
                    return Enums.AdNetworkName.ADMOB;
                case UNITY:
                    return Enums.AdNetworkName.UNITY;
                case FACEBOOK:
                    return Enums.AdNetworkName.FACEBOOK;
                case IRONSOURCE:
                    return Enums.AdNetworkName.IRONSOURCE;
                case VUNGLE:
                    return Enums.AdNetworkName.VUNGLE;
                case MOPUB:
                    return Enums.AdNetworkName.MOPUB;
                case APPLOVIN:
                    return Enums.AdNetworkName.APPLOVIN;
                case ADCOLONY:
                    return Enums.AdNetworkName.ADCOLONY;
                case MINTEGRAL:
                    return Enums.AdNetworkName.MINTEGRAL;
                case SNAPCHAT:
                    return Enums.AdNetworkName.SNAPCHAT;
                default:
                    break;
            }
        }
        return Enums.AdNetworkName.UNRECOGNIZED;
    }
}
