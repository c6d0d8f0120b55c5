/*
 * Holds one device snapshot (maker, model, API level, OS version text and connection type) and
 * turns it into the diagnostics DeviceInfo protobuf message through its builder. Values are kept
 * exactly as given.
 */
package androidx.appcompat.widget;

import com.unity3d.mediation.deviceinfo.ConnectionType;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;

/** The device facts that the mediation SDK's diagnostics carry. */
public final class b0 {
    public final String manufacturer;
    public final String model;
    public final int sdkVersion;
    public final String osVersion;
    public final ConnectionType connectionType;

    public b0(String manufacturer, String model, int sdkVersion, String osVersion, ConnectionType connectionType) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        this.connectionType = connectionType;
    }

    public DiagnosticEvents.DeviceInfo toProto() {
        // Each call builds a new message. The connection type is sent as its enum constant's name,
        // so connectionType must not be null or this throws NullPointerException.
        return DiagnosticEvents.DeviceInfo.newBuilder()
                .setManufacturer(manufacturer)
                .setModel(model)
                .setSdkVersion(sdkVersion)
                .setOsVersion(osVersion)
                .setConnectionType(connectionType.name())
                .build();
    }
}
