/*
 * Kinds of network connection: Wi-Fi, cellular, or anything else.
 */
package com.unity3d.mediation.deviceinfo;

public enum ConnectionType {
    WIFI,
    CELLULAR,
    OTHER
}
