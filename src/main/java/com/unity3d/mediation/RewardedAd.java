/*
 * Ties AbstractAdUnit's load and show to the rewarded listeners. load adapts a LoadListener onto
 * the caller's two callbacks. show builds a RewardedAdHandler from the unit's tracking fields, the
 * optional show options and the SDK's s2sClient, then passes it with a ShowListener that only
 * forwards failures. Adapters come from a RewardedWaterfallFactory bound to this activity.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.ad.ShowListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.tracking.InstanceIdProvider;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

/** A full-screen rewarded ad unit. MediationSdk must be initialized first. */
public class RewardedAd extends AbstractAdUnit {
    private final WaterfallAdapterFactory waterfall;

    public RewardedAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, AdUnitFormat.AD_UNIT_FORMAT_REWARDED);
        waterfall = new RewardedWaterfallFactory(activity);
    }

    @Override
    public WaterfallAdapterFactory getWaterfall() {
        return waterfall;
    }

    public void load(final IRewardedAdLoadListener listener) {
        load(new LoadListener() {
            @Override
            public void onLoaded() {
                listener.onRewardedLoaded(RewardedAd.this);
            }

            @Override
            public void onLoadFailed(LoadError loadError, String message) {
                listener.onRewardedFailedLoad(RewardedAd.this, loadError, message);
            }
        });
    }

    /**
     * Without options, showOptions is null and goes to RewardedAdHandler as is.
     */
    public void show(IRewardedAdShowListener listener) {
        show(listener, null);
    }

    public void show(final IRewardedAdShowListener listener, RewardedAdShowOptions showOptions) {
        ShowListener showListener = new ShowListener() {
            @Override
            public void onShowFailed(ShowError showError, String message) {
                listener.onRewardedFailedShow(RewardedAd.this, showError, message);
            }
        };
        // With no tracking source set, a null handler is passed, and the ternary keeps
        // getInstanceId from being called on it.
        InstanceIdProvider trackingInfo = (InstanceIdProvider) instanceIdSource.get();
        // MediationSdk.instance is read at show time for its s2sClient, unlike the other fields
        // taken from this unit.
        show(showListener, trackingInfo == null ? null : new RewardedAdHandler(this, showOptions, listener,
                tracker, diagnostics, MediationSdk.instance.s2sClient, lineItemId.get(), adNetwork.get(),
                adUnitId, impressionRecord, trackingInfo, impressionReportingEnabled, trackingInfo.getInstanceId(), usageType.get(), activity));
    }

    public AdState getAdState() {
        return adStateMachine.getAdState();
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
