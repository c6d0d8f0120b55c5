package com.unity3d.mediation;

/** The ad unit's configuration could not be had or does not fit the request. */
public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace survives the wrapping.
     */
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
