/*
 * Puts a loaded banner's creative view into its BannerAdView on the thread that runs this task.
 * The view is wrapped in a Disposable that follows its attach state, and that disposable is stored
 * on the banner before the view is added. If adding fails, the error goes to the banner's
 * load-failure handling with the same waterfall, configuration and attempt. Otherwise the listener
 * hears loaded or refreshed, and the banner becomes SHOWING if it is already attached.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.utilities.Disposable;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerShowTask implements Runnable {

    public final BannerShowContext loadContext;
    public final View view;
    public final Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData adObjectData;
    public final InstanceIdSource trackingInfo;
    public final long refreshMillis;
    public final int attempt;

    /**
     * Adds the banner view and notifies the listener
     */
    @Override
    public final void run() {
        BannerAdView adView = loadContext.bannerView;
        Disposable disposable = new Disposable(view);

        // The listener is registered before addView, so an attach caused by adding the view
        // reaches the disposable.
        view.addOnAttachStateChangeListener(new ViewAttachListener(disposable));
        adView.attachDisposable.set(disposable);
        try {
            // addView could possibly throw an error
            adView.addView(view);
        } catch (Exception e) {
            com.google.firebase.components.e.severe("BannerAdView show failure.", e);
            // After a show error, the listener hears only the failure.
            loadContext.bannerView.handleLoadFailure(waterfall, configuration, adObjectData, trackingInfo, refreshMillis, attempt,
                    LoadError.UNKNOWN, e.getMessage());
            return;
        }

        IBannerAdViewListener listener = adView.listener;
        if (listener != null) {
            // Any attempt above 1 reports a refresh; 0 or 1 reports the first load.
            if (attempt > 1) {
                // A refresh is reported with null for both extra arguments.
                listener.onBannerAdViewRefreshed(adView, null, null);
            } else {
                listener.onBannerAdViewLoaded(adView);
            }
        }

        // A banner that is not attached yet keeps its current state here.
        if (adView.isAttachedToWindow()) {
            adView.adState.setAdState(AdState.SHOWING);
        }
    }

    public BannerShowTask(BannerShowContext loadContext, View view, Waterfall waterfall,
                          Sdk.ConfigurationResponse configuration, AdObjectData adObjectData,
                          InstanceIdSource trackingInfo, long refreshMillis, int attempt) {
        this.loadContext = loadContext;
        this.view = view;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.refreshMillis = refreshMillis;
        this.attempt = attempt;
    }
}
