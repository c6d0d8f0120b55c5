/*
 * Adapts an IronSource interstitial to the InterstitialAdapter interface. loadAd takes one of
 * three paths: it fails at once without an Activity, it loads through the shower when the
 * IronSourceAdapterConfig in factory.initState reports initialized, and otherwise it starts that
 * config's initialize. The initialize call gets the application context, the instance parameters
 * and a wrapper around this adapter and the load callback. The config is read again on each load
 * call, so a later load sees any initialization that has finished. show hands the cast show
 * callback straight to the same shower.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.l;
import androidx.work.impl.constraints.trackers.h;

import com.unity3d.mediation.AdapterErrorForwarder;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdapterConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialShower;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;

public final class IronSourceInterstitialAdapter implements InterstitialAdapter {

    public final l factory;

    public final Context context;

    public final IronSourceInterstitialShower ironSourceLoader;

    public final String instanceId;

    public final h instanceParams;

    public IronSourceInterstitialAdapter(l factory, Activity activity, IronSourceInterstitialShower loader, String instanceId, h instanceParams) {
        this.factory = factory;
        // The context always holds the Activity passed in, so the instanceof check in loadAd fails
        // only when that Activity was null.
        this.context = activity;
        this.ironSourceLoader = loader;
        this.instanceId = instanceId;
        this.instanceParams = instanceParams;
    }

    @Override
    public String getIdentifier() {
        // Name comes from the instance parameters rather than from a constant in this class.
        return (String) instanceParams.instanceId;
    }

    @Override
    public void loadAd(AdLoadCallback adLoadCallback) {
        // The caller must pass an AdapterErrorForwarder; any other AdLoadCallback makes this cast
        // throw ClassCastException.
        AdapterErrorForwarder loadCallback = (AdapterErrorForwarder) adLoadCallback;
        if (!(context instanceof Activity)) {
            // Error code 6 and this message are reported before any SDK call is made.
            loadCallback.onLoadFailed(6, "IronSource requires an activity context for its ad load operation");
        } else if (((IronSourceAdapterConfig) factory.initState).initialized) {
            ironSourceLoader.load((Activity) context, loadCallback, instanceId);
        } else {
            Context applicationContext = context.getApplicationContext();
            // The wrapper receives this adapter, the value 2 and the load callback, and the SDK is
            // initialized with the application context rather than the Activity.
            AdapterCallbackWrapper adapterCallbackWrapper = new AdapterCallbackWrapper(this, 2, loadCallback);
            ((IronSourceAdapterConfig) factory.initState).initialize(applicationContext, instanceParams, adapterCallbackWrapper);
        }
    }

    @Override
    public void show(Activity activity, ImpressionListener adShowCallback) {
        // adShowCallback must be an InterstitialShowCallback, or this cast throws before the
        // shower is reached.
        InterstitialShowCallback interstitialShowCallback = (InterstitialShowCallback) adShowCallback;
        ironSourceLoader.show(interstitialShowCallback);
    }

}
