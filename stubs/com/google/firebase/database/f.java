// Stand-in for Firebase Realtime Database's Query (shrunk name com.google.firebase.database.f): the
// repo (a), the path (b) and the query parameters (c, always the default ones here).
package com.google.firebase.database;

public class f {
    public final com.google.firebase.database.core.l a;
    public final com.google.firebase.database.core.f b;
    public final com.google.firebase.database.core.view.e c;

    public f(com.google.firebase.database.core.l repo, com.google.firebase.database.core.f path) {
        a = repo;
        b = path;
        c = com.google.firebase.database.core.view.e.f;
    }
}
