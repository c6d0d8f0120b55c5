/*
 * Runs one banner event, chosen by taskType, on whichever thread executes it. Type 0 waits up to
 * 10 seconds for the impression latch, sends the impression and ad-shown tracking events, then
 * posts type 3 or 4 through the banner's task executor. Type 1 tells the listener of a click, and
 * type 2 sends a banner-click diagnostic. Type 3 publishes the stored impression data; type 4
 * publishes null. Every type reaches its banner through the shared BannerViewHolder.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class BannerEventTask implements Runnable {

    public final int taskType;
    public final BannerViewHolder holder;

    public BannerEventTask(BannerViewHolder holder, int type) {
        this.taskType = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                BannerAdView bannerAdView = holder.adView;

                try {
                    // With no latch the events are sent at once.
                    if (bannerAdView.impressionLatch != null) {
                        // A timeout skips both tracking events and the follow-up publish, so
                        // nothing is reported for that impression.
                        if (!bannerAdView.impressionLatch.await(10, TimeUnit.SECONDS)) {
                            com.google.firebase.components.e.info("Impression unable to be called.");
                            break;
                        }
                    }

                    // Report impression
                    bannerAdView.tracker.sendImpression(
                            bannerAdView.lineItemId.get(),
                            bannerAdView.adNetwork.get(),
                            bannerAdView.instanceIdSource.get(),
                            bannerAdView.adUnitId,
                            bannerAdView.placement.get(),
                            bannerAdView.usageType.get(),
                            bannerAdView.impressionCount.get());

                    // Report ad shown
                    bannerAdView.tracker.sendAdShown(
                            bannerAdView.lineItemId.get(),
                            bannerAdView.adNetwork.get(),
                            bannerAdView.instanceIdSource.get(),
                            bannerAdView.adUnitId,
                            bannerAdView.placement.get(),
                            bannerAdView.usageType.get(),
                            bannerAdView.impressionCount.get());

                    // The id and time are set before type 3 is posted, so the published data
                    // includes them.
                    if (bannerAdView.impressionEnabled) {
                        bannerAdView.impressionRecord.impressionId = UUID.randomUUID().toString();

                        Date impDate = new Date();
                        // The time is milliseconds since the epoch, written as a decimal string.
                        bannerAdView.impressionRecord.impressionTime = String.valueOf(impDate.getTime());

                        // Publishing runs on the executor's thread, not on this one.
                        bannerAdView.taskExecutor.post(new BannerEventTask(holder, 3));
                    } else {
                        bannerAdView.taskExecutor.post(new BannerEventTask(holder, 4));
                    }

                } catch (InterruptedException e) {
                    com.google.firebase.components.e.info("Impression unable to be called.");
                    // Restoring the interrupt flag lets the thread's owner see that it was
                    // interrupted.
                    Thread.currentThread().interrupt();
                }

                break;
            }
            case 1:
                BannerAdView bannerAdView = holder.adView;
                // The listener is called without a null check, so type 1 needs a listener to be
                // set.
                bannerAdView.listener.onBannerAdViewClicked(bannerAdView);
                break;
            case 2:
                BannerAdView clickedBanner = holder.adView;
                EventReporter diagnostics = clickedBanner.diagnostics;
                String adUnitId = BannerAdView.getAdUnitId(clickedBanner);
                String placement = BannerAdView.getPlacement(clickedBanner);
                AdNetwork adNetwork = clickedBanner.adNetwork.get();
                Enums.UsageType usageType = clickedBanner.usageType.get();
                String lineItemId = clickedBanner.lineItemId.get();
                EventParams extras = clickedBanner.getDiagnosticsEventExtras();
                DiagnosticsReporter reporter = (DiagnosticsReporter) diagnostics;
                HashMap params = new HashMap<>();
                HashMap extraParams = new HashMap<>();
                DiagnosticsReporter.addAdapterInfo(params, adNetwork);
                reporter.addScreenInfo(params, extraParams);
                params.put("USAGE_TYPE", DiagnosticsReporter.usageTypeName(usageType));
                params.put("LINE_ITEM_ID", lineItemId);
                // Extras are merged last, so an attribute keyed USAGE_TYPE or LINE_ITEM_ID
                // replaces the value set above.
                if (extras != null) {
                    params.putAll(extras.attributes);
                    extraParams.putAll(extras.metrics);
                }
                reporter.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_CLICKED, adUnitId, placement, params,
                        extraParams);
                break;
            case 3:
                BannerAdView shownBanner = holder.adView;
                // toImpressionData returns null when building the data fails, so subscribers can
                // receive null here as well.
                ImpressionEventPublisher.publishImpression(shownBanner.adUnitId, shownBanner.impressionRecord.toImpressionData());
                break;
            default:
                // Publishes a null impression for the ad unit when impression data is disabled
                // (type 4) or the type is unknown.
                ImpressionEventPublisher.publishImpression(holder.adView.adUnitId, null);
                break;
        }
    }
}
