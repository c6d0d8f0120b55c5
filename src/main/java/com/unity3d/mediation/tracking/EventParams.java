package com.unity3d.mediation.tracking;

import java.util.HashMap;

/** Extra attributes and metrics added to diagnostics events. */
public final class EventParams {
    /**
     * Both fields are final, so each map stays the same object; callers fill it in place and start
     * from empty maps.
     */
    public final HashMap<String, String> attributes = new HashMap<>();
    public final HashMap<String, Integer> metrics = new HashMap<>();
}
