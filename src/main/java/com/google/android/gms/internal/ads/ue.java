package com.google.android.gms.internal.ads;

import java.util.UUID;

/**
 * The mediation SDK's session: the installation id (d), and the session and correlation ids that
 * its diagnostics events carry. One per SDK start.
 */
public final class ue {
    /**
     * Each field is a separate random UUID made per instance, so every new ue carries new ids.
     */
    public final String d = UUID.randomUUID().toString();
    public final String sessionId = UUID.randomUUID().toString();
    public final String correlationId = UUID.randomUUID().toString();
}
