// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a location as read from the
// settings file (a JSONObject for a node, else a String, Boolean or Number; null where nothing is).
package com.google.firebase.database;

import org.json.JSONObject;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(name, value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }
}
