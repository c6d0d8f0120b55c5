package com.unity3d.mediation;

import com.unity3d.mediation.gameinfo.GameInfo;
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
 * Runs on the banner executor after a line item fills. It prepares the banner on the main thread,
 * fills impression data from the line item and response, then shows.
 */
public final class BannerLoadTask implements Runnable {

    public final BannerWaterfallListener parentBanner;
    public final BannerAdapter bannerListener;
    public final LineItem lineItem;

    public final Sdk.ConfigurationResponse configResponse;
    public final Waterfall waterfall;
    public final AdObjectData listener;
    public final InstanceIdSource trackingInfo;
    public final String placementId;
    public final long timeoutMs;
    public final int lineItemIndex;

    public BannerLoadTask(
            BannerWaterfallListener waterfallListener,
            BannerAdapter bannerAdapter,
            LineItem lineItem,
            Sdk.ConfigurationResponse configResponse,
            Waterfall waterfall,
            AdObjectData adObject,
            InstanceIdSource trackingInfo,
            String placementId,
            long timeoutMs,
            int index
    ) {
        this.parentBanner = waterfallListener;
        this.bannerListener = bannerAdapter;
        this.lineItem = lineItem;
        this.configResponse = configResponse;
        this.waterfall = waterfall;
        this.listener = adObject;
        this.trackingInfo = trackingInfo;
        this.placementId = placementId;
        this.timeoutMs = timeoutMs;
        this.lineItemIndex = index;
    }

    @Override
    public final void run() {
        final Waterfall waterfall = this.waterfall;
        final AdObjectData waterfallBannerListener = this.listener;
        final InstanceIdSource trackingInfo = this.trackingInfo;
        final String placementId = this.placementId;
        final long timeoutMs = this.timeoutMs;
        final int index = this.lineItemIndex;

        // A destroyed banner is skipped without any callback.
        if (!this.parentBanner.bannerView.isDestroyed.get()) {
            CountDownLatch countdownLatch = new CountDownLatch(1);
            MainThreadExecutor mainExecutor = this.parentBanner.bannerView.taskExecutor;
            BannerAdapter banner = this.bannerListener;
            ((MainThreadExecutor) mainExecutor).post(new androidx.emoji2.text.n(this.parentBanner,
                    banner, countdownLatch, 8));

            try {
                // Waits at most 10 s for the main-thread step. On timeout or interrupt it still
                // goes on to show. An interrupt is re-flagged on the thread.
                countdownLatch.await(10L, TimeUnit.SECONDS);
            } catch (InterruptedException error) {
                Thread.currentThread().interrupt();
            }

            ImpressionRecord impression = this.parentBanner.bannerView.impressionRecord;
            LineItem item = this.lineItem;
            impression.currency = item.currency;
            long revenueMicros = item.revenueMicros;
            // Micros are divided by 1e6 to get units, e.g. 2500000 becomes 2.5.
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
            impression.adUnitId = this.parentBanner.bannerView.getAdUnitId();
            String appVersion = ((GameInfo) this.parentBanner.bannerView.gameInfo).getVersionName();
            impression.appVersion = appVersion;
            Sdk.ConfigurationResponse response = this.configResponse;
            String country = response.getIsoCountryCode();
            impression.country = country;
            // The format name is chosen by the enum ordinal: 0, 1 and 2 map to the names below,
            // and any other value gives "UNKNOWN". This breaks if the enum order changes.
            int adUnitFormat = response.getAdUnit().getAdUnitFormat().ordinal();
            String value;
            if (adUnitFormat != 0) {
                if (adUnitFormat != 1) {
                    if (adUnitFormat != 2) {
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
            // Holds the filled line item on the view for the following show and tracking calls.
            parentBanner.bannerView.lineItemId.set(lineItemId);
            parentBanner.bannerView.adNetwork.set(network);
            parentBanner.bannerView.usageType.set(item.usageType);
            BannerShowContext showContext = new BannerShowContext(index,
                    timeoutMs,
                    parentBanner.bannerView,
                    waterfallBannerListener,
                    this.configResponse,
                    trackingInfo,
                    waterfall,
                    placementId);
            banner.show(showContext);
        }
    }
}
