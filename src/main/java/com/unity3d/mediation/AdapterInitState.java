/*
 * Initialization states of one adapter; AdapterWrapper starts every adapter at UNINITIALIZED.
 */
package com.unity3d.mediation;

public enum AdapterInitState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED
}
