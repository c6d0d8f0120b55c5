/*
 * Carries one line item's load request between the waterfall loader and an adapter: the loader
 * builds it, passes it to the adapter's loadAd, then blocks on its one-count latch for at most
 * timeoutMillis. Completion is signalled by counting that latch down, after which the loader reads
 * loaded and result. fail both releases the latch and reports the failure to the manager's
 * diagnostics with the attempt's ids and start time.
 */
package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.wy;
import com.google.firebase.components.e;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.concurrent.CountDownLatch;

public final class LoadAttempt
{
    @NonNull
    public final String instanceId;
    @NonNull
    public final CountDownLatch latch;
    @NonNull
    public final WaterfallManager manager;
    @NonNull
    public final String adUnitId;
    @NonNull
    public final AdUnitFormat adUnitFormat;
    @NonNull
    public final LineItem item;
    public final long startTimeMillis;
    @Nullable
    public final EventParams eventParams;
    public final long timeoutMillis;
    public boolean loaded;
    @Nullable
    public Object result;

    public LoadAttempt(
            @NonNull WaterfallManager manager,
            long timeoutMillis,
            @NonNull String adUnitId,
            @NonNull AdUnitFormat adUnitFormat,
            @NonNull LineItem item,
            @NonNull String instanceId,
            long startTimeMillis,
            @Nullable EventParams eventParams)
    {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.item = item;
        this.instanceId = instanceId;
        this.startTimeMillis = startTimeMillis;
        this.eventParams = eventParams;
        // Count of one: a single countDown releases the waiting loader, and extra countdowns leave
        // it at zero.
        this.latch = new CountDownLatch(1);
        this.timeoutMillis = timeoutMillis;
        this.loaded = false;
    }

    public final void fail(int errorCode, String errorMessage)
    {
        e.info(wy.loadErrorName(errorCode) + ": " + errorMessage);
        // The latch is released before the report is sent, so a waiting loader resumes without
        // waiting on the diagnostics call.
        latch.countDown();

        manager.diagnostics.reportAdapterLoadFailed(adUnitId,
                adUnitFormat,
                item.lineItemId,
                instanceId,
                item.adNetwork,
                errorCode,
                errorMessage,
                startTimeMillis,
                eventParams);
    }
}
