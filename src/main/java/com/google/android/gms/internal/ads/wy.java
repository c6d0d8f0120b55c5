package com.google.android.gms.internal.ads;

/** Names that the mediation SDK writes into its diagnostics. */
public final class wy {
    /** Orientation name: 1 landscape, 2 portrait, anything else unknown. */
    public static String orientationName(int orientation) {
        // Only 1 and 2 have names. 0 and every other code read UNKNOWN.
        return orientation == 1 ? "LANDSCAPE" : orientation == 2 ? "PORTRAIT" : "UNKNOWN";
    }

    /** Name of an adapter load error code. */
    public static String loadErrorName(int errorCode) {
        // Every code other than 4, 6 and 8, including 5 and 7, maps to UNKNOWN.
        switch (errorCode) {
            case 4:
                return "ADAPTER_NOT_FOUND";
            case 6:
                return "AD_NETWORK_ERROR";
            case 8:
                return "AD_NETWORK_TIMED_OUT";
            default:
                return "UNKNOWN";
        }
    }

    /** Name of an ad unit show error code (1: no loaded ad, 2: the call was rejected). */
    public static String showErrorName(int errorCode) {
        return errorCode == 1 ? "AD_NOT_LOADED" : errorCode == 2 ? "INVALID_CALL" : "UNKNOWN";
    }
}
