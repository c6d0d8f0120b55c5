package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.tracking.AdapterTracker
import com.unity3d.mediation.tracking.EventReporter
import com.unity3d.mediation.tracking.InstanceIdSource
import com.unity3d.mediation.tracking.TrackingEventSender
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat
import com.unity3d.mediation.tracking.v2.proto.LineItemAction
import java.util.Date
import java.util.UUID

internal class RewardedAdHandler constructor(
    private val rewardedAd: RewardedAd,
    private val showOptions: RewardedAdShowOptions?,
    private val listener: IRewardedAdShowListener,
    private val eventReporter: AdapterTracker,
    private val rewardTracker: EventReporter,
    private val s2sService: S2SService,
    private val placementId: String,
    private val adNetwork: AdNetwork?,
    private val adUnitId: String,
    private val sessionData: ImpressionRecord,
    private val trackingInfo: InstanceIdSource,
    private val newSession: Boolean,
    private val instanceId: String,
    private val usageType: Enums.UsageType,
    private val activity: Activity
) : RewardedShowCallback {
    // All listener callbacks should run on the UI thread.
    override fun onAdClosed() {
        // State is reset before the listener hears of the close, so a reload started from
        // onAdClosed sees the ad as unloaded.
        rewardedAd.adState.set(AdState.UNLOADED)
        activity.runOnUiThread {
            listener.onAdClosed(rewardedAd)
        }
        eventReporter.sendComplete(placementId, adNetwork, trackingInfo, adUnitId, instanceId, usageType,
            1)
    }

    /**
     * A failed show leaves the ad unloaded too; the error is passed on to the listener and
     * reported to rewardTracker.
     */
    override fun onAdShowFailed(error: AdapterErrorCode, message: String) {
        rewardedAd.adState.set(AdState.UNLOADED)
        activity.runOnUiThread { listener.onAdShowFailed(rewardedAd, UnityServices.UnityAdsShowError(error), message) }
        rewardTracker.reportShowError(AdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            trackingInfo.instanceId,
            placementId,
            adNetwork,
            usageType,
            error,
            message)
    }

    override fun onAdShown() {
        // Only a new session gets a fresh impression id and timestamp; otherwise the listener is
        // told the show failed because another impression is active, yet the impression event is
        // still sent.
        if (newSession) {
            sessionData.impressionId = UUID.randomUUID().toString()
            // Impression time is the epoch time in milliseconds kept as a string.
            sessionData.impressionTime = Date().time.toString()
            activity.runOnUiThread {
                // sessionData is assigned on the UI thread just before onAdStart, so the listener
                // reads the new impression values.
                rewardedAd.sessionData = sessionData
                listener.onAdStart(rewardedAd)
            }
        } else {
            activity.runOnUiThread {
                listener.onAdShowFailed(rewardedAd,
                    SHOW_FAILED_PREVIOUS_IMPRESSION,
                    ERROR_SHOW_ANOTHER_IMPRESSION_IS_ACTIVE_STRING)
            }
        }
        eventReporter.sendImpression(placementId, adNetwork, trackingInfo, adUnitId, instanceId, usageType, 1)
    }

    override fun onAdCompleted() {
        // The completed callback is passed to the listener as onAdClicked, and tracked with
        // sendAdShown.
        activity.runOnUiThread { listener.onAdClicked(rewardedAd) }
        eventReporter.sendAdShown(placementId, adNetwork, trackingInfo, adUnitId, instanceId, usageType, 1)
    }

    override fun onAdOpened() {
        // The opened callback starts the ad for the listener and is tracked with sendClick.
        activity.runOnUiThread { listener.onAdStart(rewardedAd) }
        eventReporter.sendClick(placementId, adNetwork, trackingInfo, adUnitId, instanceId, usageType, 1)
    }

    override fun onUserRewarded(rewardData: RewardData) {
        eventReporter.sendLineItemEvent(placementId, TrackingEventSender.toTrackingAdNetwork(adNetwork), LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK, trackingInfo, adUnitId, instanceId, usageType, 1)

        // diagnostic event
        val impressionId = trackingInfo.instanceId
        val rewardType = rewardData.type
        val rewardAmount = rewardData.amount
        rewardTracker.reportRewardUserCallback(adUnitId, impressionId, rewardType, rewardAmount, adNetwork)

        // s2s callback
        val s2sRedeemData = showOptions?.s2SRedeemData
        // The server-to-server redeem is sent only when show options carry redeem data; otherwise
        // only the local reward callback fires.
        if (showOptions != null && s2sRedeemData != null) {
            val waterfallId = trackingInfo.configuration.adUnit.waterfall.waterfallId
            s2sService.sendRedeemCallback(s2sRedeemData, adUnitId, adNetwork, waterfallId, trackingInfo.instanceId, placementId)
        }

        // The reward is converted before it is handed to the listener on the UI thread.
        val reward = com.google.gson.internal.bind.h(rewardData)
        activity.runOnUiThread { listener.onRewarded(rewardedAd, reward) }
    }
}
