/*
 * Holds an executor and a diagnostics reporter, and turns a factory call into an adapter or null.
 * createAdapter asks the factory for the line item's network. An IllegalArgumentException becomes
 * a not-found report and a null result, which the loader treats as a skipped line item.
 */
package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.components.e;
import com.unity3d.mediation.executorservice.ReportingThreadPoolExecutor;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;

import java.util.concurrent.ExecutorService;

public final class WaterfallManager implements AdapterResolver
{
    @NonNull
    public final ExecutorService executor;

    /**
     * Typed as EventReporter but always a DiagnosticsReporter from the constructor, which is why
     * the loader can cast it back.
     */
    @NonNull
    public final EventReporter diagnostics;

    public WaterfallManager(@NonNull ReportingThreadPoolExecutor executor,
            @NonNull DiagnosticsReporter diagnostics)
    {
        this.executor = executor;
        this.diagnostics = diagnostics;
    }

    /**
     * A factory that has no adapter for the line item's network is reported as adapter not found.
     */
    @Nullable
    public final AdapterInstance createAdapter(@NonNull String adUnitId,
            @NonNull String instanceId,
            @NonNull LineItem item,
            @NonNull WaterfallAdapterFactory adapterFactory)
    {
        AdNetwork network = item.adNetwork;

        AdapterInstance adapter;
        try
        {
            // Only IllegalArgumentException is caught here; other exceptions reach the caller, and
            // a null from the factory is returned as is.
            adapter = adapterFactory.createAdapter(network);
        }
        catch (IllegalArgumentException exception)
        {
            e.fine("IWaterfallAdapterFactory.getAdapter(" +
                    network.name() +
                    ") failed with exception " +
                    exception.getMessage());

            Class adapterClass = adapterFactory.getAdapterClass();
            diagnostics.reportAdapterNotFound(adapterClass,
                    adUnitId,
                    instanceId,
                    network);

            return null;
        }

        return adapter;
    }
}
