// Stand-in for Firebase's FirebaseApp (shrunk name com.google.firebase.h): the default app, its options
// read from the app's string resources, and the Realtime Database component that xProfile asks for.
package com.google.firebase;

import android.content.Context;

public final class h {
    private static h instance;

    public final Options c_3;
    private final Context context;
    private final com.google.firebase.database.e database;

    private h(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Built even when these strings are missing; the library's initializeApp instead gives
        // null when the app id is unset.
        c_3 = new Options(string(this.context, "firebase_database_url"), string(this.context, "project_id"));
        database = new com.google.firebase.database.e(this.context);
    }

    /** initializeApp: makes the default app of this process, or returns the one that exists. */
    public static synchronized h g(Context context) {
        // A new application context (each Robolectric test makes one) gets a new default app.
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new h(context);
        return instance;
    }

    /** getInstance */
    public static synchronized h d() {
        if (instance == null)
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void b() {
    }

    /** get(Class): the component of that type, or null. */
    public Object c(Class<?> type) {
        return type == com.google.firebase.database.e.class ? database : null;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** FirebaseOptions: c_3 is the database URL, g the project id (null when not set). */
    public static final class Options {
        public final String c_3;
        public final String g;

        Options(String databaseUrl, String projectId) {
            c_3 = databaseUrl;
            g = projectId;
        }
    }
}
