/*
 * Declares one reporting call per diagnostics event, grouped by the stage where it happens:
 * finding an adapter, loading, showing, creating an ad unit, fetching header bidding tokens, HTTP
 * failures and the reward callback. Load-stage calls take an EventParams so callers can attach
 * extra attributes and metrics. Show and load calls also carry the usage type or ad unit format so
 * events of different formats can be told apart. Durations are passed in as longs that callers
 * measure themselves.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

/** Diagnostics events of the SDK. */
public interface EventReporter {
    void reportAdapterNotFound(Class<?> interfaceType, String adUnitId, String instanceId, AdNetwork adNetwork);

    /**
     * Gets the adapter's failure as a raw int code plus message, together with the time spent
     * before it failed.
     */
    void reportAdapterLoadFailed(String adUnitId, AdUnitFormat adUnitFormat, String lineItemId, String instanceId, AdNetwork adNetwork, int adapterErrorCode, String adapterErrorMessage, long elapsedTimeMs, EventParams eventParams);

    void reportAdUnitLoadFailed(AdUnitFormat adUnitFormat, String adUnitId, String instanceId, LoadError errorType, long elapsedTimeMs, EventParams eventParams);

    void reportAdUnitShow(AdUnitFormat adUnitFormat, String adUnitId, String instanceId, AdNetwork adNetwork, Enums.UsageType usageType, long elapsedTimeMs);

    void reportAdUnitShowError(AdUnitFormat adUnitFormat, String adUnitId, String instanceId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, int adapterErrorCode, String adapterErrorMessage);

    /**
     * Unlike reportAdUnitShowError, the error code comes in as an AdapterErrorCode value rather
     * than an int, so callers with a raw code use the other method.
     */
    void reportAdapterShowError(AdUnitFormat adUnit, String adUnitId, String instanceId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, AdapterErrorCode adapterErrorCode, String adapterErrorMessage);

    /**
     * Takes two counts, total loads and loads still unloaded, which the caller tracks for the ad
     * unit.
     */
    void reportAdUnitLoad(AdUnitFormat adUnitFormat, String adUnitId, int totalLoadCount, int unloadedLoadCount, EventParams eventParams);

    void reportAdUnitCreated(AdUnitFormat adUnitFormat, String adUnitId, EventParams eventParams);

    /**
     * Carries the adapter's init state so a token failure can be matched with whether the adapter
     * had finished starting.
     */
    void reportHeaderBiddingTokenError(String adUnitId, AdNetwork adNetwork, AdapterInitState adapterInitState, AdapterError adapterError, String adapterErrorMessage, long tokenOperationDurationMs);

    /**
     * Tracking failures carry the instance id, URL, message and HTTP response code. Instantiation
     * failures have only a response code, ad unit and URL.
     */
    void reportTrackingHttpError(String adUnitId, String instanceId, String url, String errorMessage, int responseCode);

    void reportInstantiationHttpError(int responseCode, String adUnitId, String url);

    void reportRewardUserCallback(String adUnitId, String instanceId, String rewardType, String rewardAmount, AdNetwork adNetwork);
}
