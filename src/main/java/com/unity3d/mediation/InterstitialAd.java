/*
 * Ties AbstractAdUnit's load and show to the public interstitial listeners. load adapts a
 * LoadListener onto the caller's two callbacks. show builds an InterstitialAdWrapper from the
 * tracking fields the unit holds (line item, network, usage type, instance id) and passes it with
 * a ShowListener that only forwards failures. Adapters come from an InterstitialWaterfallFactory
 * bound to this activity.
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

/** A full-screen interstitial ad unit. MediationSdk must be initialized first. */
public class InterstitialAd extends AbstractAdUnit {
    private final WaterfallAdapterFactory waterfall;

    public InterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL);
        // One factory per ad unit, bound to the activity given here, so every adapter it makes for
        // a line item uses this activity.
        waterfall = new InterstitialWaterfallFactory(activity);
    }

    @Override
    public WaterfallAdapterFactory getWaterfall() {
        return waterfall;
    }

    public void load(final IInterstitialAdLoadListener listener) {
        load(new LoadListener() {
            @Override
            public void onLoaded() {
                listener.onInterstitialLoaded(InterstitialAd.this);
            }

            @Override
            public void onLoadFailed(LoadError loadError, String message) {
                listener.onInterstitialFailedLoad(InterstitialAd.this, loadError, message);
            }
        });
    }

    public void show(final IInterstitialAdShowListener listener) {
        ShowListener showListener = new ShowListener() {
            @Override
            public void onShowFailed(ShowError showError, String message) {
                listener.onInterstitialFailedShow(InterstitialAd.this, showError, message);
            }
        };
        // With no tracking source set, null is passed as the handler, and the ternary stops before
        // trackingInfo.getInstanceId is called on it.
        InstanceIdProvider trackingInfo = (InstanceIdProvider) instanceIdSource.get();
        show(showListener, trackingInfo == null ? null : new InterstitialAdWrapper(this, listener, tracker,
                diagnostics, lineItemId.get(), adNetwork.get(), adUnitId, impressionRecord, trackingInfo,
                impressionReportingEnabled, trackingInfo.getInstanceId(), usageType.get(), activity));
    }

    public AdState getAdState() {
        return adStateMachine.getAdState();
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
