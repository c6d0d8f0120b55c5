package com.unity3d.mediation;

import android.view.ViewGroup;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.concurrent.ExecutorService;

/**
 * Context used to load banner in the thread pool
 */
public final class BannerShowContext {

    /**
     * Holds everything one banner load needs so it can be handed to the view's executor.
     */
    public final long refreshMillis;
    public final BannerAdView bannerView;
    public final String placement;
    public final Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData adObjectData;
    public final InstanceIdSource trackingInfo;
    public final int attempt;

    /**
     * Submits the banner load task for the given view group
     * @param viewParent the parent view group
     */
    public final void showBanner(ViewGroup viewParent) {
        // Runs the load on the banner view's executor, not on the calling thread.
        ExecutorService exec = bannerView.executor;
        exec.submit(new BannerAdViewLoadTask(this, viewParent, waterfall, configuration, adObjectData, trackingInfo,
                refreshMillis, attempt, placement));
    }

    /**
     * The argument order differs from the field order; callers must pass the attempt first.
     */
    public BannerShowContext(int attempt, long refreshMillis, BannerAdView bannerView, AdObjectData adObjectData,
                             Sdk.ConfigurationResponse configuration, InstanceIdSource trackingInfo,
                             Waterfall waterfall, String placement) {
        this.bannerView = bannerView;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.refreshMillis = refreshMillis;
        this.attempt = attempt;
        this.placement = placement;
    }
}
