/*
 * Starts one mediation adapter's SDK from an entry in an initialization response. It resolves the
 * ad network from the entry's name. A missing adapter is reported and ends the call; otherwise an
 * adapter-init-called diagnostic goes out with the network, usage type and parameters.
 * Header-bidding adapters are also stored in the registry under their network name before the SDK
 * call. The adapter is then marked INITIALIZING and given the parameters as extras, and its
 * initializer gets a callback that reports through an AdapterInitReporter; a throw marks it FAILED
 * and reports an unknown error.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.DiagnosticsReporter;
import com.unity3d.mediation.tracking.EventReporter;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import java.util.HashMap;

public final class AdapterInitializer {

    public final EventReporter diagnostics;
    /**
     * Cast to HeaderBiddingTokenCollector without a check whenever a header-bidding entry arrives.
     */
    public final AdapterRegistry adapterRegistry;

    public final void initializeAdapter(Sdk.InitializationResponse.AdapterClass adapterClass,
                                        AdapterWrapper adapter,
                                        HashMap<String, String> parameters) {
        AdNetwork adNetwork = com.google.android.gms.common.wrappers.a.toAdNetwork(adapterClass.getAdnetworkName());
        if (adapter == null) {
            // This report has no session or placement, so it uses the nil id and a null placement.
            diagnostics.reportAdapterNotFound(com.unity3d.mediation.mediationadapter.AdapterInitializer.class,
                    DiagnosticsReporter.NIL_UUID, null, adNetwork);
            return;
        }

        Enums.UsageType usageType = adapterClass.getUsageType();
        // This cast is unchecked, so diagnostics must be a DiagnosticsReporter for any non-null
        // adapter.
        DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) diagnostics;
        HashMap params = new HashMap<>();
        DiagnosticsReporter.addAdapterInfo(params, adNetwork);
        if (usageType != null) {
            params.put("USAGE_TYPE", DiagnosticsReporter.usageTypeName(usageType));
        }
        DiagnosticsReporter.addAdapterParameters(params, parameters);
        diagnosticsReporter.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_CALLED,
                DiagnosticsReporter.NIL_UUID, null, params, null);
        if (adapterClass.getUsageType() == Enums.UsageType.HEADER_BIDDER) {
            String name = adapter.adNetwork.name();
            HeaderBiddingTokenCollector registry = (HeaderBiddingTokenCollector) adapterRegistry;
            if (name != null && !name.isEmpty()) {
                registry.adapters.put(name, adapter);
            }
        }

        AdapterInitReporter reporter = new AdapterInitReporter(parameters, adapter, diagnostics);
        try {
            // The state is set to INITIALIZING before the call, so an adapter that throws still
            // ends FAILED with its failure reported.
            adapter.initState.set(AdapterInitState.INITIALIZING);
            // The extras are set before the SDK call, so the adapter keeps its parameters even if
            // initialization throws.
            adapter.extras = parameters;
            adapter.initializer.initializeSdk(adapter.adapterProvider.context,
                    new AdapterCallbackWrapper(adapter, 1, reporter),
                    new com.bumptech.glide.load.engine.c0(parameters,
                            DataPrivacy.getPrivacySettings(adapter.adapterProvider.context)));
        } catch (Throwable e) {
            adapter.initState.set(AdapterInitState.FAILED);
            // getMessage may be null, and then the failure is reported with a null message.
            reporter.onInitializationFailed(AdapterError.UNKNOWN, e.getMessage());
        }
    }

    public AdapterInitializer(EventReporter diagnostics, AdapterRegistry adapterRegistry) {
        this.diagnostics = diagnostics;
        this.adapterRegistry = adapterRegistry;
    }
}
