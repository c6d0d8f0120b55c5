/*
 * Receives the end of one banner waterfall load. A fill is handed, together with the line item and
 * the waterfall context this listener was built with, to a BannerLoadTask on the banner view's
 * executor. A no-fill goes to the view's failure handling with the same context. The listener
 * keeps no state that changes after construction.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.concurrent.ExecutorService;

public final class BannerWaterfallListener implements LoadCallback {
    public final InstanceIdSource trackingInfo;
    public final AdObjectData adObjectData;
    public final String placementId;
    public final Sdk.ConfigurationResponse configResponse;
    public final Waterfall waterfall;
    public final int attempt;
    public final long refreshMillis;

    public final BannerAdView bannerView;

    public BannerWaterfallListener(
            int attempt,
            long refreshMillis,
            BannerAdView bannerView,
            AdObjectData adObjectData,
            Sdk.ConfigurationResponse configResponse,
            InstanceIdSource trackingInfo,
            Waterfall waterfall,
            String placementId) {
        this.bannerView = bannerView;
        this.configResponse = configResponse;
        this.waterfall = waterfall;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.placementId = placementId;
        this.refreshMillis = refreshMillis;
        this.attempt = attempt;
    }

    @Override
    public final void onLoaded(Object ad, LineItem lineItem) {
        // The filled ad is cast to BannerAdapter, so a fill of any other type throws
        // ClassCastException here, before any task is queued.
        BannerAdapter bannerAdapter = (BannerAdapter) ad;
        ExecutorService executor = this.bannerView.executor;
        executor.submit(new BannerLoadTask(
                this,
                bannerAdapter,
                lineItem,
                configResponse,
                waterfall,
                adObjectData,
                trackingInfo,
                placementId,
                refreshMillis,
                attempt
        ));
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        // The message text is the same for every error, and the attempt and refresh values this
        // listener got are passed back unchanged.
        bannerView.handleLoadFailure(waterfall, configResponse, adObjectData, trackingInfo, refreshMillis, attempt, error, "No line item filled!");
    }
}
