package com.unity3d.mediation;

/** The order is read by ordinal in InitializationManager.addInitializationListener. */
public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
