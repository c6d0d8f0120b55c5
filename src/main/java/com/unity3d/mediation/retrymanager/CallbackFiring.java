package com.unity3d.mediation.retrymanager;

/** Which failures of a retried request reach its callback: each one, or only the last. */
public enum CallbackFiring {
    ON_EVERY_FAILURE,
    /**
     * Earlier failed attempts stay silent; only the final failure reaches the callback.
     */
    ON_LAST_FAILURE
}
