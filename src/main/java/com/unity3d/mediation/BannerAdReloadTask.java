package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

/**
 * Runs a delayed banner reload. Action 0 expects topObject to be a BannerAdView; any other action
 * expects a BannerShowContext and reloads its bannerView.
 */
public final class BannerAdReloadTask implements Runnable {

    // BannerAdView instance or BannerShowContext
    public final Object topObject;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData loadContext;
    public final Waterfall waterfall;
    public final InstanceIdSource tracker;
    public final long delayMillis;
    public final int action;


    public BannerAdReloadTask(Object topObjectInstance, Waterfall waterfallInstance, Sdk.ConfigurationResponse configurationInstance,
                              AdObjectData LoadContextInstance, InstanceIdSource IAdTrackerInstance, long delayLong, int actionType) {

        action = actionType;

        topObject = topObjectInstance;
        waterfall = waterfallInstance;
        configuration = configurationInstance;
        loadContext = LoadContextInstance;
        tracker = IAdTrackerInstance;
        delayMillis = delayLong;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                BannerAdView instance = (BannerAdView) this.topObject;

                // The same delay is passed on, so each reload can schedule the next one at the
                // same interval.
                instance.reload(
                        this.waterfall,
                        this.configuration,
                        this.loadContext,
                        this.tracker,
                        this.delayMillis
                );
                return;
            }
            default: {
                BannerShowContext instance = (BannerShowContext) this.topObject;
                instance.bannerView.reload(this.waterfall, this.configuration, this.loadContext, this.tracker, this.delayMillis);
            }
        }
    }
}
