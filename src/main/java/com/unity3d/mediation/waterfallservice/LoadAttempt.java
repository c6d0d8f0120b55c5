package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.wy;
import com.google.firebase.components.e;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventParams;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.concurrent.CountDownLatch;

public final class LoadAttempt
{
    @NonNull
    public final String requestId;
    @NonNull
    public final CountDownLatch latch;
    @NonNull
    public final WaterfallManager manager;
    @NonNull
    public final String waterfallId;
    @NonNull
    public final AdUnitFormat context;
    @NonNull
    public final LineItem item;
    public final long startTimeMillis;
    @Nullable
    public final EventParams trackingContext;
    public final long timeoutMillis;
    public boolean loaded;
    @Nullable
    public Object result;

    public LoadAttempt(
            @NonNull WaterfallManager manager,
            long timeoutMillis,
            @NonNull String waterfallId,
            @NonNull AdUnitFormat context,
            @NonNull LineItem item,
            @NonNull String requestId,
            long startTimeMillis,
            @Nullable EventParams trackingContext)
    {
        this.manager = manager;
        this.waterfallId = waterfallId;
        this.context = context;
        this.item = item;
        this.requestId = requestId;
        this.startTimeMillis = startTimeMillis;
        this.trackingContext = trackingContext;
        // Count of one: the adapter counts it down once to release the waiting loader thread.
        this.latch = new CountDownLatch(1);
        this.timeoutMillis = timeoutMillis;
        // Stays false until the adapter marks a successful load; the loader checks it after the
        // latch opens.
        this.loaded = false;
    }

    /**
     * Logs the failure, releases the waiting loader, then reports it. The latch is released before
     * the report, so a slow or throwing reporter cannot hold the loader past its wait.
     */
    public final void fail(int errorCode, String errorMessage)
    {
        e.info(wy.loadErrorName(errorCode) + ": " + errorMessage);
        latch.countDown();

        ((DiagnosticsReporter) manager.tracker).reportAdapterLoadFailed(waterfallId,
                context,
                item.lineItemId,
                requestId,
                item.adNetwork,
                errorCode,
                errorMessage,
                startTimeMillis,
                trackingContext);
    }
}
