/*
 * Empty interface with no methods or constants; it serves only as a type.
 */
package com.unity3d.mediation.deviceinfo;

public interface DeviceInfoMarker {
}
