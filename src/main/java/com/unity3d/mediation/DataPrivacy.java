package com.unity3d.mediation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The consent values handed to the adapters with each init and load. */
public final class DataPrivacy {
    private static final Map<String, Object> consent = new ConcurrentHashMap<>();

    private DataPrivacy() {}

    public static Map<String, Object> getPrivacySettings(Context context) {
        // Returns a copy, so callers may change it without touching the shared consent map.
        return new HashMap<>(consent);
    }
}
