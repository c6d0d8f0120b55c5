/*
 * Routes an adapter SDK's initialization outcome by kind. target and listener are held as plain
 * Objects, so each branch casts them to the types its kind implies, and a wrong pairing fails with
 * a ClassCastException when the outcome arrives. A kind-2 or kind-4 wrapper is told the outcome in
 * place of the load it holds back, and a success there starts that load.
 */
package com.unity3d.mediation.applovinadapter;

import android.app.Activity;

import com.unity3d.mediation.AdapterErrorForwarder;
import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.AdapterWrapper;
import com.unity3d.mediation.RewardedLoadCallbackAdapter;
import com.unity3d.mediation.ironsourceadapter.IronSourceInterstitialAdapter;
import com.unity3d.mediation.ironsourceadapter.IronSourceRewardedAdapter;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Told the outcome of an adapter SDK's initialization. Kind 1: marks the AdapterWrapper's init
 * state and passes the outcome to the listener. Kinds 2 (interstitial) and 4 (rewarded): an
 * IronSource adapter's load waited for the init; it goes on, or fails with the init's message.
 */
public final class AdapterCallbackWrapper implements AdapterInitializationListener {
    /**
     * For kinds 2 and 4 an IronSource interstitial or rewarded adapter whose loader, context and
     * instance id are read; for any other kind an AdapterWrapper.
     */
    public final Object target;
    public final int kind;
    /**
     * For kinds 2 and 4 the load callback the resumed or failed load reports to; for any other
     * kind the AdapterInitializationListener told the outcome.
     */
    public final Object listener;

    public AdapterCallbackWrapper(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onInitializationSucceeded() {
        switch (kind) {
            case 2: {
                IronSourceInterstitialAdapter adapter = (IronSourceInterstitialAdapter) target;
                // Starts the held load with the adapter's stored context, cast to Activity, and
                // its instance id, reporting to the listener as load callback.
                adapter.ironSourceLoader.load((Activity) adapter.context, (AdapterErrorForwarder) listener, adapter.instanceId);
                return;
            }
            case 4: {
                IronSourceRewardedAdapter adapter = (IronSourceRewardedAdapter) target;
                adapter.ironSourceLoader.load((Activity) adapter.context, (RewardedLoadCallbackAdapter) listener, adapter.instanceId);
                return;
            }
            // Any kind other than 2 and 4 lands here; the init state is set before the listener
            // runs, so the listener already sees INITIALIZED.
            default:
                ((AdapterWrapper) target).initState.set(AdapterInitState.INITIALIZED);
                ((AdapterInitializationListener) listener).onInitializationSucceeded();
        }
    }

    @Override
    public void onInitializationFailed(AdapterError error, String message) {
        switch (kind) {
            // A failed init ends the waiting load: the load callback gets error code 6 with the
            // init's message, and the AdapterError itself is not passed on.
            case 2:
            case 4:
                ((AdLoadCallback) listener).onLoadFailed(6, message);
                return;
            // As on success, FAILED is stored before the listener is told, and the error and
            // message go through unchanged.
            default:
                ((AdapterWrapper) target).initState.set(AdapterInitState.FAILED);
                ((AdapterInitializationListener) listener).onInitializationFailed(error, message);
        }
    }
}
