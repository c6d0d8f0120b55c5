package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.waterfallservice.AdapterInstance;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

/**
 * Makes the interstitial adapter of a line item's network for the ad unit's activity, from the adapters
 * that MediationAdaptersManager registers; a network without one is reported as having no adapter.
 */
public final class InterstitialWaterfallFactory implements WaterfallAdapterFactory {
    private final Activity activity;

    public InterstitialWaterfallFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdapterInstance createAdapter(AdNetwork adNetwork) {
        MediationAdapter adapter = MediationAdaptersManager.INSTANCE.getAdapter(adNetwork);
        // A network with no registered adapter fails this line item with IllegalArgumentException.
        if (adapter == null) {
            throw new IllegalArgumentException("No interstitial adapter for " + adNetwork.name());
        }
        // Each call creates new objects around the network's interstitial adapter; nothing is
        // cached between line items.
        return new androidx.room.d(new com.google.firebase.database.core.s(activity, 17), 17, adapter.getInterstitialAdapter());
    }

    @Override
    public Class getAdapterClass() {
        return InterstitialAdapter.class;
    }
}
