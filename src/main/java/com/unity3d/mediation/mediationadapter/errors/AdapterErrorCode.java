package com.unity3d.mediation.mediationadapter.errors;

/** Why an adapter could not show its ad. */
public enum AdapterErrorCode {
    /**
     * The same names, in the same order, as ShowError.
     */
    UNKNOWN,
    AD_NOT_LOADED,
    AD_NETWORK_ERROR,
    INVALID_ACTIVITY
}
