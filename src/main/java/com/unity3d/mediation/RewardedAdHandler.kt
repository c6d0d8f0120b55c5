/*
 * Receives one rewarded ad's show callbacks from its adapter and fans each one out. Where the show
 * ends it sets the ad's state machine to UNLOADED. It posts the matching listener call through the
 * activity's runOnUiThread and sends a tracking or diagnostics event tagged with the line item,
 * network, ad unit and instance it was built with. A reward also triggers a server-to-server
 * redeem call when the show options carry redeem data. runOnUiThread queues the call off the UI
 * thread but runs it at once on it, so a listener call may run before or after the tracking call
 * that follows it.
 */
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
    @JvmField internal val rewardedAd: RewardedAd,
    private val showOptions: RewardedAdShowOptions?,
    @JvmField internal val listener: IRewardedAdShowListener,
    private val tracker: AdapterTracker,
    private val diagnostics: EventReporter,
    private val s2sService: S2SService,
    private val lineItemId: String,
    private val adNetwork: AdNetwork?,
    @JvmField internal val adUnitId: String,
    @JvmField internal val impressionRecord: ImpressionRecord,
    private val instanceIdSource: InstanceIdSource,
    private val impressionReportingEnabled: Boolean,
    private val instanceId: String,
    private val usageType: Enums.UsageType,
    private val activity: Activity
) : RewardedShowCallback {
    // All listener callbacks should run on the UI thread.
    override fun onAdClosed() {
        // The state goes to UNLOADED before the listener is notified, so a listener that reloads
        // from its close callback sees the ad already unloaded.
        rewardedAd.adStateMachine.setAdState(AdState.UNLOADED)
        activity.runOnUiThread(RewardedCallbackRunnable(this, 4))
        tracker.sendComplete(lineItemId, adNetwork, instanceIdSource, adUnitId, instanceId, usageType,
            1)
    }

    /**
     * A failed show leaves the ad unloaded too; the error is passed on to the listener and
     * reported to diagnostics.
     */
    override fun onAdShowFailed(error: AdapterErrorCode, message: String) {
        rewardedAd.adStateMachine.setAdState(AdState.UNLOADED)
        activity.runOnUiThread { listener.onRewardedFailedShow(rewardedAd, androidx.emoji2.text.n.toShowError(error), message) }
        // Diagnostics gets the current id from instanceIdSource, not the instanceId given to the
        // constructor.
        diagnostics.reportAdapterShowError(AdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            instanceIdSource.instanceId,
            lineItemId,
            adNetwork,
            usageType,
            error,
            message)
    }

    override fun onAdShown() {
        // With impression reporting on, the impression gets a fresh id and timestamp and is
        // published with its data; otherwise it is published without data. The impression event
        // is sent either way.
        if (impressionReportingEnabled) {
            // Both fields are written on the shared impressionRecord before the UI-thread callback
            // is posted, so that callback reads them; the time is epoch milliseconds as a decimal
            // string.
            impressionRecord.impressionId = UUID.randomUUID().toString()
            impressionRecord.impressionTime = Date().time.toString()
            activity.runOnUiThread(RewardedCallbackRunnable(this, 2))
        } else {
            activity.runOnUiThread(RewardedCallbackRunnable(this, 3))
        }
        tracker.sendImpression(lineItemId, adNetwork, instanceIdSource, adUnitId, instanceId, usageType, 1)
    }

    override fun onAdCompleted() {
        // The ad was shown: the listener hears onRewardedShowed, tracked with sendAdShown.
        activity.runOnUiThread(RewardedCallbackRunnable(this, 0))
        tracker.sendAdShown(lineItemId, adNetwork, instanceIdSource, adUnitId, instanceId, usageType, 1)
    }

    override fun onAdOpened() {
        // The ad was clicked: the listener hears onRewardedClicked, tracked with sendClick.
        activity.runOnUiThread(RewardedCallbackRunnable(this, 1))
        tracker.sendClick(lineItemId, adNetwork, instanceIdSource, adUnitId, instanceId, usageType, 1)
    }

    /**
     * The tracker must be a TrackingEventSender here, or the cast throws ClassCastException before
     * any reward handling.
     */
    override fun onUserRewarded(rewardData: RewardData) {
        (tracker as TrackingEventSender).sendLineItemEvent(lineItemId, TrackingEventSender.getAdapterName(adNetwork), LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK, instanceIdSource, adUnitId, instanceId, usageType, 1)

        // diagnostic event
        val instanceId = instanceIdSource.instanceId
        val rewardType = rewardData.type
        val rewardAmount = rewardData.amount
        // This instanceId is the local value read from instanceIdSource, shadowing the constructor
        // value used in the tracking event above.
        diagnostics.reportRewardUserCallback(adUnitId, instanceId, rewardType, rewardAmount, adNetwork)

        // s2s callback
        val s2sRedeemData = showOptions?.s2SRedeemData
        // The redeem call is made only when the show options carry redeem data; without it the
        // reward is still tracked and passed to the listener.
        if (showOptions != null && s2sRedeemData != null) {
            // The waterfall id is read from the configuration instanceIdSource holds at reward
            // time.
            val waterfallId = instanceIdSource.configuration.adUnit.waterfall.waterfallId
            s2sService.sendRedeemCallback(s2sRedeemData, adUnitId, adNetwork, waterfallId, instanceIdSource.instanceId, lineItemId)
        }

        val reward = object : IReward {
            override fun getType(): String = rewardType
            override fun getAmount(): String = rewardAmount
        }
        // The listener hears of the reward last, after the tracking, diagnostic and redeem calls
        // have been issued on this thread.
        activity.runOnUiThread { listener.onUserRewarded(rewardedAd, reward) }
    }
}
