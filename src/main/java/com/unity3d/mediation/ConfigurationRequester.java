/*
 * Fetches an ad unit's configuration from the instantiation service and turns every failure into
 * an AdLoadException. requestConfiguration calls fetchConfiguration, which sends a requested event
 * and calls the service; on an IOException it sends a failed event and rethrows it as a
 * ConfigurationException. The response is logged at FINER and checked for a present ad unit whose
 * format matches the request. A success event is sent before the response is returned. Tracking
 * events are skipped when no tracker is set.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.AdapterTracker;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Request ad configuration
 */
public final class ConfigurationRequester implements ConfigurationSource {

    public final InstantiationService configService;
    public final AdapterTracker tracker;

    /**
     * Request configuration for
     * @param adUnitRequest the ad unit to request for configuration
     * @param sessionId the session id reported with the tracking events
     * @param adapters the adapters passed to the configuration request
     * @return Response object of type ConfigurationResponse
     * @throws AdLoadException exception encountered when loading ad unit
     */
    public final Sdk.ConfigurationResponse requestConfiguration(AdObjectData adUnitRequest, String sessionId,
                                                                ArrayList adapters) throws AdLoadException {
        try {
            Sdk.ConfigurationResponse configurationResp = fetchConfiguration(adUnitRequest, adapters, sessionId);

            // The whole response is turned into text and logged at FINER.
            String infoMessage = configurationResp.toString();
            ((Logger) com.google.firebase.components.e.getInstance().target).finer(infoMessage);

            Sdk.ConfigurationResponse.AdUnit adUnit = configurationResp.getAdUnit();
            if (!configurationResp.hasAdUnit()) {
                throw new ConfigurationException("Requested Ad Unit was not found.");
            }

            if (!adUnit.getAdUnitFormat().equals(adUnitRequest.instantiationFormat)) {
                throw new ConfigurationException("Requested Ad Unit has incorrect format.");
            }

            // Success is reported only after both checks pass.
            if (this.tracker != null) {
                ((TrackingEventSender) this.tracker).sendAdUnitEvent(adUnitRequest.adUnitId,
                        AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS, sessionId);
            }

            return configurationResp;
        } catch (ConfigurationException e) {
            String errorMsg = "Exception raised while retrieving the Ad Unit Configuration: " + e;
            throw new AdLoadException(LoadError.NETWORK_ERROR, errorMsg);
        } catch (Exception e) {
            String errorMsg = "Unknown error occurred while making load request in ad unit: " + e;
            throw new AdLoadException(LoadError.UNKNOWN, errorMsg);
        }
    }

    public final Sdk.ConfigurationResponse fetchConfiguration(AdObjectData adUnitRequest,
                                                              ArrayList adapters,
                                                              String sessionId)
            throws ConfigurationException {
        String adUnitId = adUnitRequest.adUnitId;
        AdapterTracker tracker = this.tracker;
        try {
            if (tracker != null) {
                ((TrackingEventSender) tracker).sendAdUnitEvent(adUnitId,
                        AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED, sessionId);
            }

            // The bundle id, adapter list, privacy information and PII-scrubbing flag are taken
            // from the request object and passed on as they are.
            return this.configService.requestConfiguration(adUnitRequest.adUnitId,
                    adUnitRequest.bundleId, adapters, adUnitRequest.privacyInformation, adUnitRequest.scrubPii);
        } catch (IOException e) {
            // Only an IOException sends the failed event; other exceptions from the service
            // propagate without it.
            if (tracker != null) {
                ((TrackingEventSender) tracker).sendAdUnitEvent(adUnitId,
                        AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED, sessionId);
            }

            throw new ConfigurationException("Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(), e);
        }
    }

    /**
     * tracker may be null, and every event send checks for that.
     */
    public ConfigurationRequester(InstantiationServiceClient client, TrackingEventSender tracker) {
        this.configService = client;
        this.tracker = tracker;
    }
}
