/*
 * Finishes an ad unit's load once a line item fills or none does. On success it copies details
 * from the line item, the loaded adapter and the configuration response into the unit's impression
 * record. It then stores the ad, line item id, network and usage type on the unit, sets the unit
 * LOADED and posts the listener call to the UI thread. On failure it sets the unit UNLOADED and
 * posts the failure.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.waterfallservice.LineItem;

public final class ConfigLoadCallback implements LoadCallback {
    public final AbstractAdUnit adUnit;
    public final Sdk.ConfigurationResponse configResponse;
    public final LoadListener callback;

    public ConfigLoadCallback(AbstractAdUnit adUnit, Sdk.ConfigurationResponse response, LoadListener adCallback) {
        this.adUnit = adUnit;
        this.configResponse = response;
        this.callback = adCallback;
    }

    @Override
    public void onLoaded(Object ad, LineItem lineItem) {
        // The ad must be a MediationAd; anything else throws ClassCastException before the unit is
        // touched.
        MediationAd adapter = (MediationAd) ad;
        Sdk.ConfigurationResponse configurationResponse = this.configResponse;
        ImpressionRecord impression = this.adUnit.impressionRecord;
        impression.lineItemId = lineItem.lineItemId;
        // Micros are divided by one million: 2,500,000 micros gives a revenue of 2.5.
        impression.revenue = ((double) lineItem.revenueMicros) / 1E6d;
        impression.revenueMicros = lineItem.revenueMicros;
        impression.adSourceName = TrackingEventSender.getAdapterName(lineItem.adNetwork);
        impression.sdkVersion = lineItem.lineItemId;
        impression.lineItemName = lineItem.lineItemName;
        impression.lineItemPriority = lineItem.priorityType.name();
        impression.adSourceInstance = adapter.getIdentifier();
        impression.adUnitId = this.adUnit.adUnitId;
        impression.appVersion = this.adUnit.gameInfo.getVersionName();
        // The country comes from the configuration response, not from the line item.
        impression.country = configurationResponse.getIsoCountryCode();
        // Any other format (UNRECOGNIZED) becomes UNKNOWN.
        switch (configurationResponse.getAdUnit().getAdUnitFormat()) {
            case REWARDED:
                impression.adUnitFormat = "REWARDED";
                break;
            case INTERSTITIAL:
                impression.adUnitFormat = "INTERSTITIAL";
                break;
            case BANNER:
                impression.adUnitFormat = "BANNER";
                break;
            default:
                impression.adUnitFormat = "UNKNOWN";
                break;
        }
        impression.adUnitName = configurationResponse.getAdUnit().getAdUnitName();
        impression.instanceId = configurationResponse.getInstanceId();
        impression.currency = lineItem.currency;
        // Copied from the configuration on every successful load, overwriting the previous value.
        this.adUnit.impressionReportingEnabled = configurationResponse.getEnableImpressionReporting();
        this.adUnit.adInstance.set(adapter);
        this.adUnit.lineItemId.set(lineItem.lineItemId);
        this.adUnit.adNetwork.set(lineItem.adNetwork);
        this.adUnit.usageType.set(lineItem.usageType);
        // The state becomes LOADED before the listener is posted, so a listener that checks the
        // unit already sees it loaded.
        this.adUnit.adStateMachine.setAdState(AdState.LOADED);
        this.adUnit.activity.runOnUiThread(new androidx.activity.SwitchRunnable(this.callback, 27));
        this.adUnit.loadedTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public void onLoadFailed(LoadError loadError) {
        this.adUnit.adStateMachine.setAdState(AdState.UNLOADED);
        // The same fixed message is sent whatever the load error is.
        this.adUnit.activity.runOnUiThread(new androidx.emoji2.text.n(this.callback, loadError, "No line item filled!", 11));
    }
}
