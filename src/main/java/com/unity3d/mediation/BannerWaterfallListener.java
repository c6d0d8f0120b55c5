package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.concurrent.ExecutorService;

/**
 * Banner callback for a waterfall result. A fill is shown on the banner executor, and a failure
 * goes back to the banner view.
 */
public final class BannerWaterfallListener implements LoadCallback {
    public final InstanceIdSource trackingInfo;
    public final AdObjectData waterfallItem;
    public final String adUnitId;
    public final Sdk.ConfigurationResponse configResponse;
    public final Waterfall waterfall;
    public final int lineItemIndex;
    public final long loadTimeMs;

    public final BannerAdView bannerView;

    public BannerWaterfallListener(
            int lineItemIndex,
            long loadTimeMs,
            BannerAdView bannerView,
            AdObjectData waterfallItem,
            Sdk.ConfigurationResponse configResponse,
            InstanceIdSource trackingInfo,
            Waterfall waterfall,
            String adUnitId) {
        this.bannerView = bannerView;
        this.configResponse = configResponse;
        this.waterfall = waterfall;
        this.waterfallItem = waterfallItem;
        this.trackingInfo = trackingInfo;
        this.adUnitId = adUnitId;
        this.loadTimeMs = loadTimeMs;
        this.lineItemIndex = lineItemIndex;
    }

    @Override
    public final void onLoaded(Object instance, LineItem fillObject) {
        BannerAdapter listener = (BannerAdapter) instance;
        ExecutorService executor = this.bannerView.executor;
        Sdk.ConfigurationResponse configResponse = this.configResponse;
        Waterfall waterfall = this.waterfall;
        AdObjectData waterfallItem = this.waterfallItem;
        InstanceIdSource trackingInfo = this.trackingInfo;
        String adUnitId = this.adUnitId;
        long loadTimeMs = this.loadTimeMs;
        int lineItemIndex = this.lineItemIndex;
        // Submitted instead of run here, so the wait on the main thread inside the task never
        // blocks the thread that delivered the callback.
        executor.submit(new BannerLoadTask(
                this,
                listener,
                fillObject,
                configResponse,
                waterfall,
                waterfallItem,
                trackingInfo,
                adUnitId,
                loadTimeMs,
                lineItemIndex
        ));
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        BannerAdView bannerView = this.bannerView;
        Waterfall waterfall = this.waterfall;
        Sdk.ConfigurationResponse configResponse = this.configResponse;
        AdObjectData waterfallItem = this.waterfallItem;
        InstanceIdSource trackingInfo = this.trackingInfo;
        long loadTimeMs = this.loadTimeMs;
        int lineItemIndex = this.lineItemIndex;
        // Read but not used.
        int instanceCount = BannerAdView.instanceCount;
        bannerView.handleLoadFailure(waterfall, configResponse, waterfallItem, trackingInfo, loadTimeMs, lineItemIndex, error, "No line item filled!");
    }
}
