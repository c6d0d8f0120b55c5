/*
 * A ConfigurationException that also carries a LoadError, which ConfigurationRequester sets to
 * NETWORK_ERROR or UNKNOWN.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public final class AdLoadException extends ConfigurationException {

    public final LoadError loadError;

    public AdLoadException(LoadError loadError, String message) {
        super(message);
        this.loadError = loadError;
    }
}
