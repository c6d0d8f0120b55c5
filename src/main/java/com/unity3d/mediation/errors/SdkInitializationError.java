/*
 * Reasons SDK initialization fails: an unknown cause or a network error.
 */
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    UNKNOWN,
    NETWORK_ERROR
}
