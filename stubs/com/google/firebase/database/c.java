// Stand-in for Firebase Realtime Database's DatabaseReference (shrunk name com.google.firebase.database.c).
package com.google.firebase.database;

public class c extends f {
    public c(com.google.firebase.database.core.l repo, com.google.firebase.database.core.f path) {
        super(repo, path);
    }
}
