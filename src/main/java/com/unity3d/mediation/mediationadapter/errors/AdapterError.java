/*
 * Reasons an adapter SDK's initialization fails, passed to AdapterInitializationListener.
 */
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterError {
    UNKNOWN,
    NO_TOKEN,
    AD_NETWORK_TIMED_OUT,
    AD_NETWORK_ERROR
}
