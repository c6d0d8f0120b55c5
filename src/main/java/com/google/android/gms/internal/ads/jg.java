package com.google.android.gms.internal.ads;

import android.content.Context;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdapterInitializer;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/** The mediation SDK's adapter provider: the app Context and the adapters built into the app. */
public final class jg {
    public final Context context;

    public jg(Context context) {
        this.context = context;
    }

    /** The initializer of the adapter named by the initialization answer, or null if the app has none. */
    public AdapterInitializer getInitializer(Sdk.InitializationResponse.AdapterClass adapterClass) {
        // Unknown or unrecognized names are first turned into AdNetwork.UNKNOWN, so the manager is
        // asked for UNKNOWN and never given null.
        return MediationAdaptersManager.INSTANCE.getInitializer(
                com.google.android.gms.common.wrappers.a.toAdNetwork(adapterClass.getAdnetworkName()));
    }
}
