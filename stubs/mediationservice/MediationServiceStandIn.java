// Stand-in for the mediation SDK's ad service (instantiation, tracking, diagnostics and S2S
// hosts), which is not rebuilt: a plain HTTP server on 127.0.0.1. Initialization succeeds with
// no adapters and its answer points every host at this server; an ad unit registered with
// addAdUnit gets a waterfall without line items (no fill), an unknown one gets no ad unit.
// Tracking, diagnostics and S2S posts are answered 200; diagnostics events are kept.
package mediationservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediationServiceStandIn {
    private final HttpServer server;
    private final Map<String, Enums.AdUnitFormat> adUnits = new ConcurrentHashMap<>();
    /** Path of every request received, in order. */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    /** The initialization requests received. */
    public final List<Sdk.InitializationRequest> initializations = new CopyOnWriteArrayList<>();
    /** The diagnostics events received. */
    public final List<DiagnosticEvents.DiagnosticsEvent> diagnostics = new CopyOnWriteArrayList<>();

    private MediationServiceStandIn(HttpServer server) {
        this.server = server;
    }

    public static MediationServiceStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MediationServiceStandIn standIn = new MediationServiceStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addAdUnit(String adUnitId, Enums.AdUnitFormat format) {
        adUnits.put(adUnitId, format);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        paths.add(path);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] answer = new byte[0];
        if (path.equals("/v1/initialize")) {
            initializations.add(Sdk.InitializationRequest.parseFrom(body));
            String url = url();
            answer = Sdk.InitializationResponse.newBuilder()
                    .setHostNames(Sdk.HostNames.newBuilder()
                            .setWaterfallInstantiationHostname(url)
                            .setTrackingHostname(url)
                            .setDiagnosticEventHostname(url)
                            .setS2SHostname(url))
                    .setSdkConfiguration(Sdk.InitializationResponse.SdkConfiguration.getDefaultInstance())
                    .build().toByteArray();
        } else if (path.equals("/v1/configuration")) {
            Sdk.ConfigurationRequest request = Sdk.ConfigurationRequest.parseFrom(body);
            Sdk.ConfigurationResponse.Builder response = Sdk.ConfigurationResponse.newBuilder()
                    .setInstanceId(UUID.randomUUID().toString());
            Enums.AdUnitFormat format = adUnits.get(request.getAdUnitId());
            if (format != null) {
                response.setAdUnit(Sdk.ConfigurationResponse.AdUnit.newBuilder()
                        .setAdUnitFormat(format)
                        .setAdUnitName(request.getAdUnitId())
                        .setWaterfall(Sdk.ConfigurationResponse.Waterfall.newBuilder()
                                .setWaterfallId(UUID.randomUUID().toString())));
            }
            answer = response.build().toByteArray();
        } else if (path.equals("/api/v2/diagnostic")) {
            diagnostics.add(DiagnosticEvents.DiagnosticsEvent.parseFrom(body));
        }
        exchange.getResponseHeaders().add("Content-Type", "application/protobuf");
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
