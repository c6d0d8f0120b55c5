package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.waterfallservice.AdapterInstance;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

/**
 * Makes the interstitial adapter of a line item's network. The app registers none, so every
 * network is reported as having no adapter.
 */
public final class InterstitialWaterfallFactory implements WaterfallAdapterFactory {
    @Override
    public AdapterInstance createAdapter(AdNetwork adNetwork) {
        throw new IllegalArgumentException("No interstitial adapter for " + adNetwork.name());
    }

    @Override
    public Class getAdapterClass() {
        return InterstitialAdapter.class;
    }
}
