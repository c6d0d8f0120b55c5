/*
 * Bridges IronSource's demand-only rewarded video API to the mediation callbacks, in the same way
 * as the interstitial shower. load files the shower under its instance id in a static map,
 * installs the one shared listener and starts the IronSource load. The listener routes each event
 * by instance id: load events go to the RewardedLoadCallbackAdapter that load kept, show and
 * reward events to the RewardedShowCallback that show set. show needs a prior load for its
 * instance id.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.unity3d.mediation.RewardedLoadCallbackAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One IronSource demand-only rewarded instance. The SDK has a single rewarded video listener,
 * which hands each event to the shower that last loaded that instance id.
 */
public final class IronSourceRewardedShower implements IronSourceRewardedLoader {
    /**
     * Separate from the interstitial map, so the same instance id can be loaded as an interstitial
     * and as a rewarded video at once; a repeated rewarded load with one id keeps only the newer
     * shower.
     */
    static final Map<String, IronSourceRewardedShower> byInstance = new ConcurrentHashMap<>();

    static final ISDemandOnlyRewardedVideoListener listener = new ISDemandOnlyRewardedVideoListener() {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            byInstance.get(instanceId).loadCallback.onLoaded();
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            // Load failures reach the waterfall as code 6 with IronSource's message.
            byInstance.get(instanceId).loadCallback.onLoadFailed(6, error.getErrorMessage());
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            // An opened video counts both as the impression and as the completed show, reported
            // together in that order.
            RewardedShowCallback callback = byInstance.get(instanceId).showCallback;
            callback.onAdShown();
            callback.onAdCompleted();
        }

        @Override
        public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
            byInstance.get(instanceId).showCallback.onAdShowFailed(AdapterErrorCode.AD_NETWORK_ERROR, error.getErrorMessage());
        }

        @Override
        public void onRewardedVideoAdClicked(String instanceId) {
            // IronSource's click is forwarded as onAdOpened, which RewardedShowCallback uses for a
            // click.
            byInstance.get(instanceId).showCallback.onAdOpened();
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            RewardedShowCallback callback = byInstance.get(instanceId).showCallback;
            // The demand-only reward event names no type or amount: the adapter reports its fixed reward.
            callback.onUserRewarded(new com.google.firebase.tracing.a());
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            // The close goes to the same show callback as the reward, which arrives as a separate
            // event.
            byInstance.get(instanceId).showCallback.onAdClosed();
        }
    };

    private String instanceId;
    private RewardedLoadCallbackAdapter loadCallback;
    private RewardedShowCallback showCallback;

    public void load(Activity activity, RewardedLoadCallbackAdapter callback, String instanceId) {
        this.instanceId = instanceId;
        this.loadCallback = callback;
        byInstance.put(instanceId, this);
        // The listener is set before the load starts so that the load's events are routed through
        // the map.
        IronSource.setISDemandOnlyRewardedVideoListener(listener);
        IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId);
    }

    /**
     * The callback is stored before the show starts, so the opened, rewarded and closed events
     * find it; a second show replaces it.
     */
    public void show(RewardedShowCallback callback) {
        this.showCallback = callback;
        IronSource.showISDemandOnlyRewardedVideo(instanceId);
    }
}
