// Stand-in for Firebase Realtime Database's DatabaseError (shrunk name com.google.firebase.database.a).
package com.google.firebase.database;

public final class a {
    /** The error code. */
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }

    /** fromStatus: no server sends statuses here, so the code is left unknown (0). */
    public static a a(String status, String reason) {
        return new a(0, reason == null ? status : status + ": " + reason);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + b;
    }
}
