package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdapterInstance;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

/**
 * Makes the rewarded adapter of a line item's network. The app registers none, so every network
 * is reported as having no adapter.
 */
public final class RewardedWaterfallFactory implements WaterfallAdapterFactory {
    @Override
    public AdapterInstance createAdapter(AdNetwork adNetwork) {
        throw new IllegalArgumentException("No rewarded adapter for " + adNetwork.name());
    }

    @Override
    public Class getAdapterClass() {
        return RewardedAdapter.class;
    }
}
