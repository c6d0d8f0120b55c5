package com.unity3d.services.identifiers.installationid;

/** Keeps the installation id. */
public interface InstallationIdStore {
    String getInstallationId();

    /**
     * Sets the id that getInstallationId returns.
     */
    void setInstallationId(String installationId);
}
