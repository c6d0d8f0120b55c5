/*
 * Reasons an ad unit's show fails, passed to ShowListener.onShowFailed.
 */
package com.unity3d.mediation.errors;

public enum ShowError {
    UNKNOWN,
    AD_NOT_LOADED,
    AD_NETWORK_ERROR,
    INVALID_ACTIVITY
}
