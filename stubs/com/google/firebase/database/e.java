// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (shrunk name
// com.google.firebase.database.e): one FirebaseDatabase per repo info of the app.
package com.google.firebase.database;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class e {
    private final Context context;
    private final Map<com.google.firebase.database.core.m, d> instances = new HashMap<>();

    public e(Context context) {
        this.context = context;
    }

    public synchronized d a(com.google.firebase.database.core.m repoInfo) {
        d database = instances.get(repoInfo);
        if (database == null) {
            database = new d(repoInfo, new com.google.firebase.database.core.d(context));
            instances.put(repoInfo, database);
        }
        return database;
    }
}
