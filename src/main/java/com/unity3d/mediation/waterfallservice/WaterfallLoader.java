/*
 * Runs one waterfall to completion on whichever thread executes it. Line items are tried strictly
 * in order, and each blocks the thread until its adapter finishes or its timeout expires; the
 * first success stops the walk. For every item it sends an ad-requested event, skips items with a
 * negative timeout or no adapter, and tells the listener about each failure. A total-depth
 * diagnostic is sent before the walk. Afterwards it sends either a loaded-depth diagnostic or,
 * when no item loaded, a waterfall failure event, an ad-unit load failure report and a no-fill
 * callback to the next listener.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.components.e;
import com.unity3d.mediation.LineItemEventListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.tracking.TrackingEventSender;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class WaterfallLoader implements Runnable
{
    @NonNull
    public final String instanceId;
    @NonNull
    public final String adUnitId;
    @NonNull
    public final WaterfallManager manager;
    @NonNull
    public final Waterfall waterfall;
    @NonNull
    public final WaterfallAdapterFactory adapterFactory;
    @NonNull
    public final AdUnitFormat adUnitFormat;
    /**
     * Declared as LineItemLoadListener but set only from a LineItemEventListener, so the casts in
     * run always succeed and expose its tracker, tracking info and next listener.
     */
    @NonNull
    public final LineItemLoadListener listener;
    @Nullable
    public final EventParams eventParams;

    public WaterfallLoader(
            @NonNull WaterfallManager manager,
            @NonNull LineItemEventListener listener,
            @NonNull WaterfallAdapterFactory adapterFactory,
            @NonNull Waterfall waterfall,
            @NonNull String instanceId,
            @NonNull String adUnitId,
            @NonNull AdUnitFormat adUnitFormat,
            @Nullable EventParams eventParams)
    {
        this.manager = manager;
        this.listener = listener;
        this.adapterFactory = adapterFactory;
        this.waterfall = waterfall;
        this.instanceId = instanceId;
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.eventParams = eventParams;
    }

    @Override
    public final void run()
    {
        int totalWaterfallLength = waterfall.items.size();
        // The total-depth event is sent before any item is tried, so it is reported whether or not
        // the waterfall fills.
        HashMap waterfallParams = new HashMap();
        waterfallParams.put("WATERFALL_ID", waterfall.waterfallId);
        HashMap totalDepthParams = new HashMap();
        totalDepthParams.put("WATERFALL_TOTAL_LENGTH", totalWaterfallLength);
        ((DiagnosticsReporter) manager.diagnostics).sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH,
                adUnitId,
                instanceId,
                waterfallParams,
                totalDepthParams);
        // i is declared outside the loop so that afterwards it tells the outcome: a break on
        // success leaves i at the loaded index, while running out of items leaves i equal to the
        // length.
        int i = 0;
        for (; i < totalWaterfallLength; i++)
        {
            LineItem lineItem = (LineItem) waterfall.items.get(i);

            // Any exception thrown while handling this item, from tracking, adapter creation or
            // loadAd, is turned into a request failure for this item, and the walk moves on to the
            // next one.
            try
            {
                // Taken once per item, so every failure report for this item carries the same
                // start time.
                long startTimeMillis = SystemClock.elapsedRealtime();

                LineItemEventListener eventListener = (LineItemEventListener) listener;
                ((TrackingEventSender) eventListener.requestHandler.tracker).sendLineItemEvent(lineItem.lineItemId,
                        TrackingEventSender.getAdapterName(lineItem.adNetwork),
                        LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED,
                        eventListener.trackingInfo,
                        eventListener.adObjectData.adUnitId,
                        eventListener.adSessionId,
                        lineItem.usageType,
                        eventListener.attempt);

                // A negative timeout skips the item before any adapter is created: it is reported
                // to diagnostics with code 8 and to the listener as failed. Zero passes this
                // check, and the latch await then does not wait, so only an adapter that finished
                // inside loadAd counts.
                if (lineItem.loadTimeoutMs < 0)
                {
                    String errorMessage = "Line item: " +
                            lineItem.lineItemId +
                            " " +
                            lineItem.adNetwork.name() +
                            " has been skipped because " +
                            lineItem.loadTimeoutMs +
                            " is less than 0!";

                    manager.diagnostics.reportAdapterLoadFailed(adUnitId,
                            adUnitFormat,
                            lineItem.lineItemId,
                            instanceId,
                            lineItem.adNetwork,
                            8,
                            errorMessage,
                            startTimeMillis,
                            eventParams);

                    e.severe(errorMessage, null);

                    listener.onAdRequestFailed(lineItem.lineItemId,
                            lineItem.adNetwork,
                            lineItem.usageType);
                    continue;
                }

                AdapterInstance adapter =
                        manager.createAdapter(adUnitId, instanceId, lineItem, adapterFactory);

                // On null the item is reported with code 4 and as adapter not found, then skipped.
                if (null == adapter)
                {
                    String errorMessage = "No valid adapter for " +
                            lineItem.adNetwork.name() +
                            " was found!";
                    manager.diagnostics.reportAdapterLoadFailed(adUnitId,
                            adUnitFormat,
                            lineItem.lineItemId,
                            instanceId,
                            lineItem.adNetwork,
                            4,
                            errorMessage,
                            startTimeMillis,
                            eventParams);

                    e.severe(errorMessage, null);
                    Class adapterClass = adapterFactory.getAdapterClass();
                    manager.diagnostics.reportAdapterNotFound(adapterClass,
                            adUnitId,
                            instanceId,
                            lineItem.adNetwork);

                    listener.onAdRequestFailed(lineItem.lineItemId,
                            lineItem.adNetwork,
                            lineItem.usageType);
                    continue;
                }

                // The attempt reports its failure under the same ad unit and instance ids.
                LoadAttempt attempt = new LoadAttempt(manager,
                        lineItem.loadTimeoutMs,
                        adUnitId,
                        adUnitFormat,
                        lineItem,
                        instanceId,
                        startTimeMillis,
                        eventParams);

                HashMap networkAdapterParams = lineItem.parameters;
                // Hands the attempt to the adapter, which signals completion through the attempt's
                // latch; the await below bounds how long this thread waits for it.
                adapter.loadAd(attempt, networkAdapterParams);

                boolean attemptComplete;
                try
                {
                    // Example: with loadTimeoutMs 3000, this returns true if the latch reaches
                    // zero within 3 seconds, and false once 3 seconds pass otherwise.
                    attemptComplete = attempt.latch.await(attempt.timeoutMillis,
                            TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException interruptedException)
                {
                    e.severe("Waterfall service thread was interrupted: ", interruptedException);

                    // Reset the interrupt flag, since that interrupt flag may have been cleared
                    Thread.currentThread().interrupt();
                    // Treated as a timeout. Because the interrupt flag stays set, the await for
                    // any later item throws at once and is treated the same way.
                    attemptComplete = false;
                }

                if (!attemptComplete)
                {
                    // On timeout the listener hears of the failure first, then fail counts the
                    // latch down and sends the diagnostics report with code 8. This loader never
                    // reads a result delivered afterwards.
                    listener.onAdRequestFailed(lineItem.lineItemId,
                            lineItem.adNetwork,
                            lineItem.usageType);

                    String errorMessage = "Line item: " +
                            lineItem.adNetwork.name() +
                            " with values " +
                            networkAdapterParams.toString() +
                            " failed to load because of timeout.";

                    attempt.fail(8, errorMessage);
                }
                else if (attempt.loaded)
                {
                    // A completed latch with loaded set is the only path that stops the walk
                    // early.
                    Object adObject = attempt.result;
                    listener.onLoaded(adObject,
                            lineItem.lineItemId,
                            lineItem.adNetwork,
                            lineItem,
                            lineItem.usageType);

                    break;
                }
                else
                {
                    // Completed but not loaded: no diagnostics report is sent from here, only the
                    // listener failure for this item.
                    String errorMessage = "Line item: " +
                            lineItem.adNetwork.name() +
                            " with values " +
                            networkAdapterParams.toString() +
                            " failed to load.";
                    e.info(errorMessage);

                    listener.onAdRequestFailed(lineItem.lineItemId,
                            lineItem.adNetwork,
                            lineItem.usageType);
                }
            }
            catch (Exception exception)
            {
                listener.onAdRequestFailed(lineItem.lineItemId,
                        lineItem.adNetwork,
                        lineItem.usageType);
                e.severe(null, exception);
            }
        }

        // True only when every item failed, was skipped or threw, because a success exits through
        // the break with i below the length. An empty waterfall also lands here, with i at zero.
        if (i >= totalWaterfallLength)
        {
            // No line item loaded: report the failed waterfall and notify no fill
            LoadError error = LoadError.NO_FILL;
            LineItemEventListener eventListener = (LineItemEventListener) listener;
            ((TrackingEventSender) eventListener.requestHandler.tracker).sendWaterfallEvent(
                    WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED,
                    eventListener.trackingInfo,
                    eventListener.adObjectData.adUnitId,
                    eventListener.adSessionId,
                    eventListener.attempt);
            // The failure is measured from the listener's loadStartMillis, not from any item's
            // start time.
            eventListener.requestHandler.diagnostics.reportAdUnitLoadFailed(
                    eventListener.adObjectData.trackingAdUnitFormat,
                    eventListener.adObjectData.adUnitId,
                    eventListener.trackingInfo.getInstanceId(),
                    error,
                    eventListener.loadStartMillis,
                    eventListener.adObjectData.eventExtras);
            eventListener.nextListener.onLoadFailed(error);
            // Returning keeps the loaded-depth event below from being sent for a waterfall that
            // did not fill.
            return;
        }

        HashMap loadedWaterfallParams = new HashMap();
        loadedWaterfallParams.put("WATERFALL_ID", waterfall.waterfallId);
        HashMap loadedDepthParams = new HashMap();
        loadedDepthParams.put("WATERFALL_TOTAL_LENGTH", totalWaterfallLength);
        // Depth is 1-based: with three items where the second loads, i is 1, so the event carries
        // total length 3 and loaded depth 2.
        loadedDepthParams.put("WATERFALL_LOADED_DEPTH", i + 1);
        ((DiagnosticsReporter) manager.diagnostics).sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH,
                adUnitId,
                instanceId,
                loadedWaterfallParams,
                loadedDepthParams);
    }
}
