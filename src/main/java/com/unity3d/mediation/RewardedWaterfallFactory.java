package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdapterInstance;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

/**
 * Makes the rewarded adapter of a line item's network for the ad unit's activity, from the adapters
 * that MediationAdaptersManager registers; a network without one is reported as having no adapter.
 */
public final class RewardedWaterfallFactory implements WaterfallAdapterFactory {
    private final Activity activity;

    /**
     * Every adapter this factory creates gets this same activity.
     */
    public RewardedWaterfallFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdapterInstance createAdapter(AdNetwork adNetwork) {
        // Only networks registered in MediationAdaptersManager have an adapter. Any other network
        // throws IllegalArgumentException instead of returning null.
        MediationAdapter adapter = MediationAdaptersManager.INSTANCE.getAdapter(adNetwork);
        if (adapter == null) {
            throw new IllegalArgumentException("No rewarded adapter for " + adNetwork.name());
        }
        return new androidx.room.d(new com.google.android.material.shape.f(activity, 19), 0, adapter.getRewardedAdapter());
    }

    @Override
    public Class getAdapterClass() {
        return RewardedAdapter.class;
    }
}
