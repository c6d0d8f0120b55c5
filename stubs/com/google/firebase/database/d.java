// Stand-in for Firebase Realtime Database's FirebaseDatabase (shrunk name com.google.firebase.database.d):
// the repo info (a), the database config (b) and the repo, made on first use (c).
package com.google.firebase.database;

public final class d {
    public final com.google.firebase.database.core.m a;
    public final com.google.firebase.database.core.d b;
    public com.google.firebase.database.core.l c;

    d(com.google.firebase.database.core.m repoInfo, com.google.firebase.database.core.d config) {
        a = repoInfo;
        b = config;
    }
}
