package com.unity3d.mediation.mediationadapter.errors;

/** Kinds of adapter failure. */
public enum AdapterErrorType {
    /**
     * A different set from AdapterError: TIMEOUT here, AD_NETWORK_TIMED_OUT there.
     */
    UNKNOWN,
    NO_FILL,
    NETWORK_ERROR,
    TIMEOUT
}
