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
    public final long timeoutMillis;
    public final BannerAdView bannerView;
    public final String placement;
    public final Waterfall waterfallItem;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData adUnitRequest;
    public final InstanceIdSource tracker;
    public final int refreshCount;

    /**
     * Submits the banner load task for the given view group
     * @param viewParent the parent view group
     */
    public final void showBanner(ViewGroup viewParent) {
        // Runs the load on the banner view's executor, not on the calling thread.
        ExecutorService exec = bannerView.executor;
        exec.submit(new BannerAdViewLoadTask(this, viewParent, waterfallItem, configuration, adUnitRequest, tracker,
                timeoutMillis, refreshCount, placement));
    }

    /**
     * The argument order differs from the field order; callers must pass the refresh count first.
     */
    public BannerShowContext(int refreshCount, long timeoutMillis, BannerAdView bannerView, AdObjectData adUnitRequest,
                             Sdk.ConfigurationResponse configuration, InstanceIdSource tracker,
                             Waterfall waterfallItem, String placement) {
        this.bannerView = bannerView;
        this.waterfallItem = waterfallItem;
        this.configuration = configuration;
        this.adUnitRequest = adUnitRequest;
        this.tracker = tracker;
        this.timeoutMillis = timeoutMillis;
        this.refreshCount = refreshCount;
        this.placement = placement;
    }
}
