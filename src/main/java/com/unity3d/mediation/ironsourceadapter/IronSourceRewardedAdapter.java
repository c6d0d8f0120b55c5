/*
 * Adapts an IronSource rewarded ad to the RewardedAdapter interface. It follows the same flow as
 * the interstitial adapter but uses a rewarded shower and a RewardedLoadCallbackAdapter. On load,
 * a missing Activity reports error code 6, a config already marked initialized sends the load to
 * the shower, and otherwise initialization starts on the IronSourceAdapterConfig kept in
 * factory.initState. show only forwards the cast rewarded callback to the shower.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.q0;
import androidx.work.impl.constraints.trackers.h;

import com.unity3d.mediation.RewardedLoadCallbackAdapter;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdapterConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedShower;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;

public final class IronSourceRewardedAdapter implements RewardedAdapter {

    public final q0 factory;

    public final Context context;

    public final IronSourceRewardedShower ironSourceLoader;

    public final String instanceId;

    public final h instanceParams;

    public IronSourceRewardedAdapter(q0 factory, Activity activity, IronSourceRewardedShower loader, String instanceId, h instanceParams) {
        this.factory = factory;
        // Because only an Activity is accepted, the non-Activity branch in loadAd is reached only
        // when null was passed.
        this.context = activity;
        this.ironSourceLoader = loader;
        this.instanceId = instanceId;
        this.instanceParams = instanceParams;
    }

    @Override
    public String getIdentifier() {
        // Throws ClassCastException if the parameters hold a non-String instance id.
        return (String) instanceParams.instanceId;
    }

    @Override
    public void loadAd(AdLoadCallback adLoadCallback) {
        // Any callback that is not a RewardedLoadCallbackAdapter fails this cast before a branch
        // is chosen.
        RewardedLoadCallbackAdapter adapter = (RewardedLoadCallbackAdapter) adLoadCallback;
        if (!(context instanceof Activity)) {
            adapter.onLoadFailed(6, "IronSource requires an activity context for its ad load operation");
        } else if (((IronSourceAdapterConfig) factory.initState).initialized) {
            ironSourceLoader.load((Activity) context, adapter, instanceId);
        } else {
            Context applicationContext = context.getApplicationContext();
            // Unlike the interstitial adapter, the wrapper receives the value 4 together with this
            // adapter and the load callback.
            AdapterCallbackWrapper adapterCallbackWrapper = new AdapterCallbackWrapper(this, 4, adapter);
            ((IronSourceAdapterConfig) factory.initState).initialize(applicationContext, instanceParams, adapterCallbackWrapper);
        }
    }

    @Override
    public void show(Activity activity, ImpressionListener adShowCallback) {
        // The listener must be a RewardedShowCallback; the activity parameter is not passed on.
        RewardedShowCallback rewardedShowCallback = (RewardedShowCallback) adShowCallback;
        ironSourceLoader.show(rewardedShowCallback);
    }

}
