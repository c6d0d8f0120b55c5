/*
 * Defers a banner reload. It keeps the waterfall, configuration, ad object data and tracking
 * source from a finished load and passes them, with the same delay, to BannerAdView.reload when
 * the resume-delay timer runs it. The target is either the banner view itself (action 0) or a show
 * context that owns one (any other value). This lets one class serve both the failure path and the
 * success path of BannerAdViewLoadTask.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerAdReloadTask implements Runnable {

    // BannerAdView instance or BannerShowContext
    public final Object topObject;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData adObjectData;
    public final Waterfall waterfall;
    public final InstanceIdSource trackingInfo;
    /**
     * Refresh interval in milliseconds, passed to reload unchanged.
     */
    public final long delayMillis;
    public final int action;


    public BannerAdReloadTask(Object target, Waterfall bannerWaterfall, Sdk.ConfigurationResponse configurationResponse,
                              AdObjectData adObject, InstanceIdSource instanceIdSource, long delay, int kind) {

        action = kind;

        topObject = target;
        waterfall = bannerWaterfall;
        configuration = configurationResponse;
        adObjectData = adObject;
        trackingInfo = instanceIdSource;
        delayMillis = delay;
    }

    @Override
    public final void run() {
        // The constructor does not check that action and target agree, so a mismatched pair fails
        // here with a ClassCastException.
        switch(action) {
            case 0: {
                BannerAdView instance = (BannerAdView) this.topObject;

                instance.reload(
                        this.waterfall,
                        this.configuration,
                        this.adObjectData,
                        this.trackingInfo,
                        this.delayMillis
                );
                return;
            }
            default: {
                BannerShowContext instance = (BannerShowContext) this.topObject;
                // The show context is only a holder here; the reload itself goes to the banner
                // view it owns, exactly as in action 0.
                instance.bannerView.reload(this.waterfall, this.configuration, this.adObjectData, this.trackingInfo, this.delayMillis);
            }
        }
    }
}
