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

            ImpressionRecord adValues = this.parentBanner.bannerView.impressionRecord;
            LineItem item = this.lineItem;
            adValues.currency = item.currency;
            long e = item.revenueMicros;
            // Micros are divided by 1e6 to get units, e.g. 2500000 becomes 2.5.
            adValues.revenue = (double) e / 1.0E6D;
            adValues.timestamp = e;
            AdNetwork network = item.adNetwork;
            adValues.usageType = TrackingEventSender.getAdapterName(network);
            String adapterVersion = item.lineItemId;
            adValues.sdkVersion = adapterVersion;
            adValues.lineItemId = adapterVersion;
            String dspAppKey = item.lineItemName;
            adValues.appKey = dspAppKey;
            String instanceType = item.priorityType.name();
            adValues.instanceId = instanceType;
            String isoCountryCode = banner.getAdapterVersion();
            adValues.countryCode = isoCountryCode;
            adValues.adUnitId = this.parentBanner.bannerView.getAdUnitId();
            String gameId = ((GameInfo) this.parentBanner.bannerView.gameInfo).getVersionName();
            adValues.adapterVersion = gameId;
            Sdk.ConfigurationResponse adObjects = this.configResponse;
            String responseCountryCode = adObjects.getIsoCountryCode();
            adValues.sessionId = responseCountryCode;
            // The format name is chosen by the enum ordinal: 0, 1 and 2 map to the names below,
            // and any other value gives "UNKNOWN". This breaks if the enum order changes.
            int adUnitFormat = adObjects.getAdUnit().getAdUnitFormat().ordinal();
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
            adValues.networkName = value;
            String adUnitName = adObjects.getAdUnit().getAdUnitName();
            adValues.adapterName = adUnitName;
            String placement = adObjects.getInstanceId();
            adValues.placement = placement;
            // Holds the filled line item on the view for the following show and tracking calls.
            parentBanner.bannerView.lineItemId.set(adapterVersion);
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
