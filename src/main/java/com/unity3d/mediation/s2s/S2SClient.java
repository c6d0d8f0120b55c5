/*
 * Builds one S2S redeem event per call and hands its delivery to the retry manager.
 * sendRedeemCallback fills the event from the game info, the redeem data and the ad identifiers,
 * and gives it a new random event id. It then builds the URL from the configured S2S base. Each
 * S2sEventSender it creates is given this client, the event and the URL, so the sender can reach
 * the fields set in the constructor.
 */
package com.unity3d.mediation.s2s;

import com.google.android.material.shape.f;
import com.unity3d.mediation.RewardedAdShowOptions;
import com.unity3d.mediation.ServiceType;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.reporting.ReportCallback;
import com.unity3d.mediation.retrymanager.CallbackFiring;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.tracking.EventHttpClient;

import java.util.UUID;

/**
 * Sends the rewarded S2S redeem callback to the S2S service, with retries.
 */
public final class S2SClient implements S2SService {

    public final GameInfo gameInfo;
    public final ServiceUrls serviceUrls;
    public final f sessionHolder;
    public final EventHttpClient httpClient;
    public final RetryManager retryManager;

    public S2SClient(
            GameInfo gameInfo,
            ServiceUrls serviceUrls,
            f sessionHolder,
            EventHttpClient httpClient,
            RetryManager retryManager) {
        this.gameInfo = gameInfo;
        this.serviceUrls = serviceUrls;
        this.sessionHolder = sessionHolder;
        this.httpClient = httpClient;
        this.retryManager = retryManager;
    }

    @Override
    public void sendRedeemCallback(RewardedAdShowOptions.S2SRedeemData redeemData, String adUnitId, AdNetwork adNetwork,
                                   String waterfallId, String instanceId, String placementId) {
        // A null userId or customData becomes an empty string and a null adNetwork becomes
        // "UNKNOWN", so every string field gets a value. The event is built once, so every retry
        // of this send carries the same event id and timestamp.
        S2SEvents.S2SEvent event = S2SEvents.S2SEvent.newBuilder()
                .setGameId(gameInfo.getGameId())
                .setUserId(redeemData.userId == null ? "" : redeemData.userId)
                .setCustomData(redeemData.customData == null ? "" : redeemData.customData)
                .setAdUnitId(adUnitId)
                .setAdNetwork(adNetwork == null ? "UNKNOWN" : adNetwork.name())
                .setWaterfallId(waterfallId)
                .setInstanceId(instanceId)
                .setPlacementId(placementId)
                .setEventId(UUID.randomUUID().toString())
                .setTimestamp(com.google.android.gms.common.wrappers.a.now())
                .build();
        // /api/v1/redeem is appended to whatever base is stored for ServiceType.S2S in the
        // endpoints map.
        String url = serviceUrls.endpoints.get(ServiceType.S2S) + "/api/v1/redeem";
        // The label names the operation and URL; ReportCallback(2) and ON_LAST_FAILURE go to the
        // retry manager, which decides when that callback fires.
        retryManager.send(new S2sEventSender(this, event, url), "S2S_REDEEM - " + url,
                new ReportCallback(2), CallbackFiring.ON_LAST_FAILURE);
    }
}
