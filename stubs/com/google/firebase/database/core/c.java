// Stand-in for Firebase Realtime Database's token callback task (shrunk name
// com.google.firebase.database.core.c): kind 1 tells the callback (a) the token (b) with no error.
package com.google.firebase.database.core;

public final class c implements Runnable {
    final com.google.firebase.database.connection.d a;
    final String b;
    final int kind;

    public c(com.google.firebase.database.connection.d callback, Object token, int kind) {
        a = callback;
        b = (String) token;
        this.kind = kind;
    }

    @Override
    public void run() {
        a.a(b, null);
    }
}
