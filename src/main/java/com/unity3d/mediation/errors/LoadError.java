/*
 * Reasons an ad unit's load fails, passed to LoadListener.onLoadFailed.
 */
package com.unity3d.mediation.errors;

public enum LoadError {
    UNKNOWN,
    NO_FILL,
    NETWORK_ERROR,
    SDK_NOT_INITIALIZED,
    AD_UNIT_LOADING,
    AD_UNIT_SHOWING,
    TOO_MANY_LOAD_REQUESTS
}
