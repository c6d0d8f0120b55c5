/*
 * Finishes one banner load on whatever thread runs it: action 0 handles a failed load and action 1
 * a successful one. The two constructors fill the same fields. The banner view or show context
 * goes in topObject, and the load error or the loaded view goes in bottomObject. The action set by
 * each constructor tells run how to cast them. Both paths may arm the view's resume-delay timer
 * with a BannerAdReloadTask, post listener or show work to the view's task executor, and end by
 * counting down the view's load latch.
 */
package com.unity3d.mediation;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerAdViewLoadTask implements Runnable {
    public final Object topObject;
    public final Object bottomObject;

    /**
     * Load attempt number; in the failure path, values above 1 keep the banner's state and
     * schedule another reload instead of marking it UNLOADED.
     */
    public final int attempt;
    /**
     * Refresh interval in milliseconds; zero or a negative value schedules no further reload.
     */
    public final long delayMillis;
    public final Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData adObjectData;
    public final InstanceIdSource trackingInfo;
    public final String placement;
    public final int action;


    public BannerAdViewLoadTask(BannerAdView adView, int attempt, long delayMillis, Waterfall waterfall,
                                Sdk.ConfigurationResponse configuration, AdObjectData adObjectData,
                                InstanceIdSource trackingInfo, LoadError error, String placement) {
        // Failure constructor: bottomObject holds the LoadError.
        this.action = 0;

        this.topObject = adView;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.bottomObject = error;
        this.placement = placement;
    }

    public BannerAdViewLoadTask(BannerShowContext showContext, ViewGroup view, Waterfall waterfall, Sdk.ConfigurationResponse configuration,
                                AdObjectData adObjectData, InstanceIdSource trackingInfo, long delayMillis,
                                int attempt, String placement) {
        // Success constructor: bottomObject holds the loaded ViewGroup. Note that delayMillis and
        // attempt come after trackingInfo here, unlike in the failure constructor.
        this.action = 1;

        this.topObject = showContext;
        this.bottomObject = view;
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.adObjectData = adObjectData;
        this.trackingInfo = trackingInfo;
        this.delayMillis = delayMillis;
        this.attempt = attempt;
        this.placement = placement;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                BannerAdView adView = (BannerAdView) topObject;
                LoadError error = (LoadError) bottomObject;

                // Both stay null when the view has no listener, so nothing is posted.
                TaskExecutor dispatcher = null;
                BannerAdListenerRunnable listenerCallback = null;

                // Example: attempt 2 with a delay of 30000 schedules a reload in 30 s and reports
                // onBannerAdViewRefreshed. Attempt 1 marks the banner UNLOADED and reports
                // onBannerAdViewFailedLoad, whatever the delay.
                if (attempt > 1) {
                    if (delayMillis > 0L) {
                        BannerAdReloadTask reloadTask = new BannerAdReloadTask(adView, waterfall, configuration, adObjectData, trackingInfo, delayMillis, 0);
                        // An existing timer is reused and only rescheduled; the reload task built
                        // above is handed over only when the timer is created.
                        if (adView.resumeDelayTimer == null) {
                            adView.resumeDelayTimer = new ResumeDelayTimer(adView.lifecycleMonitor, reloadTask);
                        }
                        adView.resumeDelayTimer.schedule(delayMillis);
                    }
                    if (adView.listener != null) {
                        dispatcher = adView.taskExecutor;
                        listenerCallback = new BannerAdListenerRunnable(adView, error, placement, 0);
                    }
                } else {
                    adView.adState.setAdState(AdState.UNLOADED);
                    if (adView.listener != null) {
                        dispatcher = adView.taskExecutor;
                        listenerCallback = new BannerAdListenerRunnable(adView, error, placement, 1);
                    }
                }

                // The callback is posted rather than called here, so the listener runs on the task
                // executor's thread.
                if(listenerCallback != null) {
                    dispatcher.post(listenerCallback);
                }
                // The latch is counted down after the callback is posted, which releases whatever
                // waits for this load to end.
                adView.loadLatch.countDown();
                return;
            }
            default: {
                BannerShowContext showContext = (BannerShowContext) topObject;
                View view = (View) bottomObject;

                BannerAdView adView = showContext.bannerView;
                // Only LOADING is promoted to LOADED; any other state is left unchanged.
                if (adView.adState.getAdState() == AdState.LOADING) {
                    adView.adState.setAdState(AdState.LOADED);
                }
                TaskExecutor mainThreadExecutor = adView.taskExecutor;

                // Showing is posted to the task executor and happens after this method returns,
                // while lastLoadedTime is recorded at once.
                BannerShowTask showTask = new BannerShowTask(showContext, view, waterfall, configuration, adObjectData, trackingInfo, delayMillis, attempt);
                mainThreadExecutor.post(showTask);
                adView.lastLoadedTime = SystemClock.elapsedRealtime();

                // Unlike the failure path, a successful load schedules a reload for any attempt,
                // including the first.
                if(delayMillis > 0L) {
                    BannerAdReloadTask reloadTask = new BannerAdReloadTask(showContext, waterfall, configuration, adObjectData, trackingInfo, delayMillis, 1);
                    if(adView.resumeDelayTimer == null) {
                        adView.resumeDelayTimer = new ResumeDelayTimer(adView.lifecycleMonitor, reloadTask);
                    }
                    adView.resumeDelayTimer.schedule(delayMillis);
                }

                // Placement and attempt are stored on the view only on success; the click tracking
                // in BannerAdViewRunnable reads placement from the view.
                adView.placement.set(placement);
                adView.loadAttempt.set(attempt);
                adView.loadLatch.countDown();
                return;
            }
        }
    }
}
