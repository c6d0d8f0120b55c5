package com.unity3d.mediation.mediationadapter.privacy;

/** A user's answer to a consent question. */
public enum ConsentStatus {
    /**
     * The value until the user has answered either way.
     */
    NOT_DETERMINED,
    GIVEN,
    DENIED
}
