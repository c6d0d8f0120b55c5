package com.unity3d.mediation;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.waterfallservice.Waterfall;

/**
 * Action 0 handles a failed load for a BannerAdView; action 1 handles a successful load for a
 * BannerShowContext. The constructor used fixes the action and the types of topObject and
 * bottomObject.
 */
public final class BannerAdViewLoadTask implements Runnable {
    public final Object topObject;
    public final Object bottomObject;

    public final int attempt;
    public final long delayMillis;
    public final Waterfall waterfall;
    public final Sdk.ConfigurationResponse configuration;
    public final AdObjectData loadContext;
    public final InstanceIdSource tracker;
    public final String placement;
    public final int action;


    public BannerAdViewLoadTask(BannerAdView topObjectInstance, int attemptInt, long delayMillisLong, Waterfall waterfallInstance,
                                Sdk.ConfigurationResponse configurationInstance, AdObjectData LoadContextInstance,
                                InstanceIdSource IAdTrackerInstance, LoadError bottomObjectInstance, String placementInstance) {
        this.action = 0;

        this.topObject = topObjectInstance;
        this.attempt = attemptInt;
        this.delayMillis = delayMillisLong;
        this.waterfall = waterfallInstance;
        this.configuration = configurationInstance;
        this.loadContext = LoadContextInstance;
        this.tracker = IAdTrackerInstance;
        this.bottomObject = bottomObjectInstance;
        this.placement = placementInstance;
    }

    public BannerAdViewLoadTask(BannerShowContext topObjectInstance, ViewGroup bottomObjectInstance, Waterfall waterfallInstance, Sdk.ConfigurationResponse configurationInstance,
                                AdObjectData LoadContextInstance, InstanceIdSource IAdTrackerInstance, long delayMillisLong,
                                int attemptInt, String placementInstance) {
        this.action = 1;

        this.topObject = topObjectInstance;
        this.bottomObject = bottomObjectInstance;
        this.waterfall = waterfallInstance;
        this.configuration = configurationInstance;
        this.loadContext = LoadContextInstance;
        this.tracker = IAdTrackerInstance;
        this.delayMillis = delayMillisLong;
        this.attempt = attemptInt;
        this.placement = placementInstance;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                BannerAdView instance = (BannerAdView) topObject;
                long dMillis = delayMillis;
                Waterfall wfall = waterfall;
                Sdk.ConfigurationResponse config = configuration;
                AdObjectData context = loadContext;
                InstanceIdSource ITracker = tracker;
                LoadError error = (LoadError) bottomObject;
                String placementValue = placement;

                int attemptInt = attempt;

                TaskExecutor dispatcherInstance = null;
                BannerAdListenerRunnable BannerAdListenerRunnableInstance = null;

                // An attempt above 1 counts as a refresh: the ad stays in its current state, a
                // reload is scheduled if a delay is set, and the listener is told the refresh
                // failed. A first attempt resets the state to UNLOADED and reports a failed load.
                if (attemptInt > 1) {
                    if (dMillis > 0L) {
                        BannerAdReloadTask reloadTask = new BannerAdReloadTask(instance, wfall, config, context, ITracker, dMillis, 0);
                        // The timer is created once and then reused, so the reload task of the
                        // first failure stays bound to it even after later failures.
                        if (instance.resumeDelayTimer == null) {
                            instance.resumeDelayTimer = new ResumeDelayTimer(instance.lifecycleMonitor, reloadTask);
                        }
                        instance.resumeDelayTimer.schedule(dMillis);
                    }
                    if (instance.listener != null) {
                        dispatcherInstance = instance.taskExecutor;
                        BannerAdListenerRunnableInstance = new BannerAdListenerRunnable(instance, error, placementValue, 0);
                    }
                } else {
                    instance.adState.setAdState(AdState.UNLOADED);
                    if (instance.listener != null) {
                        dispatcherInstance = instance.taskExecutor;
                        BannerAdListenerRunnableInstance = new BannerAdListenerRunnable(instance, error, placementValue, 1);
                    }
                }

                // The dispatcher is set together with the runnable, so it is non-null whenever the
                // runnable is.
                if(BannerAdListenerRunnableInstance != null) {
                    dispatcherInstance.post(BannerAdListenerRunnableInstance);
                }
                // The latch is counted down on both the success and failure paths, so a thread
                // waiting on the load never blocks forever.
                instance.loadLatch.countDown();
                return;
            }
            default: {
                BannerShowContext instance = (BannerShowContext) topObject;
                View bottomView = (View) bottomObject;
                Waterfall wfall = waterfall;
                Sdk.ConfigurationResponse config = configuration;
                AdObjectData context = loadContext;
                InstanceIdSource tracker = this.tracker;
                long dMillis = delayMillis;

                int attemptInt = this.attempt;

                BannerAdView bannerAdViewInstance = instance.bannerView;
                // Only a LOADING ad becomes LOADED; any other state, such as one reached after
                // teardown, is left as it is.
                if (bannerAdViewInstance.adState.getAdState() == AdState.LOADING) {
                    bannerAdViewInstance.adState.setAdState(AdState.LOADED);
                }
                TaskExecutor mainThreadExecutorInstance = bannerAdViewInstance.taskExecutor;

                BannerShowTask BannerShowTaskInstance = new BannerShowTask(instance, bottomView, wfall, config, context, tracker, dMillis, attemptInt);
                mainThreadExecutorInstance.post(BannerShowTaskInstance);
                bannerAdViewInstance.lastLoadedTime = SystemClock.elapsedRealtime();

                // A delay of 0 or less turns off automatic refresh.
                if(dMillis > 0L) {
                    BannerAdReloadTask reloadTask = new BannerAdReloadTask(instance, wfall, config, context, tracker, dMillis, 1);
                    if(bannerAdViewInstance.resumeDelayTimer == null) {
                        bannerAdViewInstance.resumeDelayTimer = new ResumeDelayTimer(bannerAdViewInstance.lifecycleMonitor, reloadTask);
                    }
                    bannerAdViewInstance.resumeDelayTimer.schedule(dMillis);
                }

                bannerAdViewInstance.placement.set(placement);
                bannerAdViewInstance.loadAttempt.set(attemptInt);
                bannerAdViewInstance.loadLatch.countDown();
                return;
            }
        }
    }
}
