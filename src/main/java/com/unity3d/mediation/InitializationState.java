package com.unity3d.mediation;

/** Where the SDK's initialization stands. */
public enum InitializationState {
    /**
     * BannerAdView loads only in INITIALIZED; both other states fail with SDK_NOT_INITIALIZED.
     */
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
