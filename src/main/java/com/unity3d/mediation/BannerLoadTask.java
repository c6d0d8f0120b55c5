/*
 * Finishes one banner fill on the banner view's executor. Unless the view has been destroyed, it
 * posts a task that receives a latch to the view's main-thread executor and waits up to 10 seconds
 * on that latch. It then fills the view's impression record from the line item, the adapter and
 * the configuration response, and stores the line item's id, network and usage type on the view.
 * Last, it calls the adapter's show with a BannerShowContext built from the same waterfall
 * context.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * All fields are set once in the constructor and are only read afterwards.
 */
public final class BannerLoadTask implements Runnable {

    public final BannerWaterfallListener waterfallListener;
    public final BannerAdapter bannerAdapter;
    public final LineItem lineItem;

    public final Sdk.ConfigurationResponse configResponse;
    public final Waterfall waterfall;
    public final AdObjectData adObjectData;
    public final InstanceIdSource trackingInfo;
    public final String placementId;
    /**
     * refreshMillis and attempt are not used here; they are passed on unchanged to
     * BannerShowContext.
     */
    public final long refreshMillis;
    public final int attempt;

    public BannerLoadTask(
            BannerWaterfallListener waterfallListener,
            BannerAdapter bannerAdapter,
            LineItem lineItem,
            Sdk.ConfigurationResponse configResponse,
            Waterfall waterfall,
            AdObjectData adObjectData,
            InstanceIdSource trackingInfo,
            String placementId,
            long refreshMillis,
            int attempt
    ) {
        this.waterfallListener = waterfallListener;
        this.bannerAdapter = bannerAdapter;
        this.lineItem = lineItem;
        this.configResponse = configResponse;
        this.waterfall = waterfall;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.placementId = placementId;
        this.refreshMillis = refreshMillis;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        // A destroyed view skips the whole task: no impression data is written and the adapter is
        // never shown.
        if (!this.waterfallListener.bannerView.isDestroyed.get()) {
            CountDownLatch countdownLatch = new CountDownLatch(1);
            MainThreadExecutor mainExecutor = this.waterfallListener.bannerView.taskExecutor;
            BannerAdapter banner = this.bannerAdapter;
            mainExecutor.post(new androidx.emoji2.text.n(this.waterfallListener,
                    banner, countdownLatch, 8));

            try {
                // Waits at most 10 seconds. On timeout the task goes on anyway; on interrupt the
                // interrupt flag is restored first. In both cases the show below still runs.
                countdownLatch.await(10L, TimeUnit.SECONDS);
            } catch (InterruptedException error) {
                Thread.currentThread().interrupt();
            }

            ImpressionRecord impression = this.waterfallListener.bannerView.impressionRecord;
            LineItem item = this.lineItem;
            impression.currency = item.currency;
            long revenueMicros = item.revenueMicros;
            // Example: revenueMicros 2500 gives revenue 2500 / 1,000,000 = 0.0025; both forms are
            // stored.
            impression.revenue = (double) revenueMicros / 1.0E6D;
            impression.revenueMicros = revenueMicros;
            AdNetwork network = item.adNetwork;
            impression.adSourceName = TrackingEventSender.getAdapterName(network);
            String lineItemId = item.lineItemId;
            impression.sdkVersion = lineItemId;
            impression.lineItemId = lineItemId;
            String lineItemName = item.lineItemName;
            impression.lineItemName = lineItemName;
            String lineItemPriority = item.priorityType.name();
            impression.lineItemPriority = lineItemPriority;
            String adSourceInstance = banner.getAdapterVersion();
            impression.adSourceInstance = adSourceInstance;
            impression.adUnitId = this.waterfallListener.bannerView.getAdUnitId();
            String appVersion = this.waterfallListener.bannerView.gameInfo.getVersionName();
            impression.appVersion = appVersion;
            Sdk.ConfigurationResponse response = this.configResponse;
            String country = response.getIsoCountryCode();
            impression.country = country;
            // Any format other than these three (UNRECOGNIZED) gives "UNKNOWN".
            Enums.AdUnitFormat adUnitFormat = response.getAdUnit().getAdUnitFormat();
            String value;
            if (adUnitFormat != Enums.AdUnitFormat.REWARDED) {
                if (adUnitFormat != Enums.AdUnitFormat.INTERSTITIAL) {
                    if (adUnitFormat != Enums.AdUnitFormat.BANNER) {
                        value = "UNKNOWN";
                    } else {
                        value = "BANNER";
                    }
                } else {
                    value = "INTERSTITIAL";
                }
            } else {
                value = "REWARDED";
            }
            impression.adUnitFormat = value;
            String adUnitName = response.getAdUnit().getAdUnitName();
            impression.adUnitName = adUnitName;
            String instanceId = response.getInstanceId();
            impression.instanceId = instanceId;
            // These replace the view's line item id, network and usage type with this fill's
            // values before the adapter is shown.
            waterfallListener.bannerView.lineItemId.set(lineItemId);
            waterfallListener.bannerView.adNetwork.set(network);
            waterfallListener.bannerView.usageType.set(item.usageType);
            BannerShowContext showContext = new BannerShowContext(attempt,
                    refreshMillis,
                    waterfallListener.bannerView,
                    adObjectData,
                    this.configResponse,
                    trackingInfo,
                    waterfall,
                    placementId);
            // show runs on this executor thread, not on the main-thread executor used above.
            banner.show(showContext);
        }
    }
}
