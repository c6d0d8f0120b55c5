package com.unity3d.mediation;

/**
 * Exception thrown when an ad unit receives too many load requests.
 */
public final class TooManyLoadRequestsException extends ConfigurationException {
    /**
     * Instantiates a TooManyLoadRequestsException with the given message.
     *
     * @param message the detail message
     */
    public TooManyLoadRequestsException(String message) {
        // Thrown when an ad unit receives too many load requests.
        super(message);
    }
}
