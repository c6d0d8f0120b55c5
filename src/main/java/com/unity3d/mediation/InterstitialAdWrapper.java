/*
 * Relays an interstitial adapter's show events to the app's show listener, the impression
 * publisher, tracking and diagnostics. Each event posts a runnable to the activity's UI thread and
 * then makes the matching tracking or diagnostics call on the calling thread. Closing and show
 * failure first return the ad's state to UNLOADED.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.InstanceIdSource;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.Date;
import java.util.UUID;

public final class InterstitialAdWrapper implements InterstitialShowCallback
{
    public final String adUnitId;
    public final InterstitialAd ad;
    public final IInterstitialAdShowListener showListener;
    public final AdapterTracker tracker;
    public final EventReporter diagnostics;
    public final String lineItemId;
    public final AdNetwork adNetwork;
    /**
     * Shared record whose id and time are stamped on each show when impression reporting is on.
     */
    public final ImpressionRecord impressionRecord;
    /**
     * Chooses whether onShow stamps and publishes the record or publishes a null impression.
     */
    public final boolean impressionReportingEnabled;
    public final InstanceIdSource instanceIdSource;
    public final String instanceId;
    public final Activity activity;
    public final Enums.UsageType usageType;

    public InterstitialAdWrapper(
        InterstitialAd ad,
        IInterstitialAdShowListener showListener,
        AdapterTracker tracker,
        EventReporter diagnostics,
        String lineItemId,
        AdNetwork adNetwork,
        String adUnitId,
        ImpressionRecord impressionRecord,
        InstanceIdSource instanceIdSource,
        boolean impressionReportingEnabled,
        String instanceId,
        Enums.UsageType usageType,
        Activity activity)
    {
        this.ad = ad;
        this.showListener = showListener;
        this.tracker = tracker;
        this.diagnostics = diagnostics;
        this.lineItemId = lineItemId;
        this.adNetwork = adNetwork;
        this.adUnitId = adUnitId;
        this.impressionRecord = impressionRecord;
        this.impressionReportingEnabled = impressionReportingEnabled;
        this.instanceIdSource = instanceIdSource;
        this.instanceId = instanceId;
        this.usageType = usageType;
        this.activity = activity;
    }

    @Override
    public void onShow()
    {
        final InterstitialCallbackRunnable callback;
        if(impressionReportingEnabled) {
            // A fresh random id for every show, stamped before posting so the runnable's
            // toImpressionData reads it.
            impressionRecord.impressionId = UUID.randomUUID().toString();
            // The current time as milliseconds since the epoch, in decimal text.
            impressionRecord.impressionTime = String.valueOf(new Date().getTime());
            // Code 0 publishes the record's data; code 1 below publishes null.
            callback = new InterstitialCallbackRunnable(this, 0);
        } else {
            // With impression reporting off the impression is still published, but with null data.
            callback = new InterstitialCallbackRunnable(this, 1);
        }
        activity.runOnUiThread(callback);
        // onShow handles only the impression; the listener's showed callback comes from onShowed.
        tracker.sendImpression(this.lineItemId, this.adNetwork, this.instanceIdSource, this.adUnitId, instanceId, usageType, 1);
    }

    @Override
    public void onClicked()
    {
        // Code 2 runs the listener's clicked callback.
        final InterstitialCallbackRunnable callback = new InterstitialCallbackRunnable(this, 2);
        activity.runOnUiThread(callback);
        tracker.sendClick(this.lineItemId, this.adNetwork, this.instanceIdSource, this.adUnitId, instanceId, usageType, 1);
    }

    @Override
    public void onClosed()
    {
        // The ad is unloaded before the closed callback is posted, so a listener that reloads on
        // close finds the ad unloaded.
        ad.adStateMachine.setAdState(AdState.UNLOADED);

        // Code 3 runs the listener's closed callback.
        final InterstitialCallbackRunnable callback = new InterstitialCallbackRunnable(this, 3);
        activity.runOnUiThread(callback);
        tracker.sendComplete(this.lineItemId, this.adNetwork, this.instanceIdSource, this.adUnitId, instanceId, usageType, 1);
    }

    @Override
    public void onShowed()
    {
        // Code 4 has no case of its own and falls to the default branch, which runs the showed
        // callback.
        final InterstitialCallbackRunnable callback = new InterstitialCallbackRunnable(this, 4);
        activity.runOnUiThread(callback);
        tracker.sendAdShown(this.lineItemId, this.adNetwork, this.instanceIdSource, this.adUnitId, instanceId, usageType, 1);
    }

    @Override
    public void onShowFailed(
        AdapterErrorCode errorCode,
        String errorMessage)
    {
        // As on close, the state drops to UNLOADED before the failure is posted.
        ad.adStateMachine.setAdState(AdState.UNLOADED);

        final androidx.emoji2.text.n callback = new androidx.emoji2.text.n(this,
            errorCode,
            errorMessage,
            13);
        // Afterwards the show error goes to diagnostics.
        activity.runOnUiThread(callback);
        // The instance id here comes from instanceIdSource, while the tracking calls use the
        // stored instanceId.
        diagnostics.reportAdapterShowError(
            AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL,
            this.adUnitId,
            instanceIdSource.getInstanceId(),
            this.lineItemId,
            this.adNetwork,
            usageType,
            errorCode,
            errorMessage);
    }
}
