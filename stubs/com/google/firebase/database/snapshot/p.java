// Stand-in for Firebase Realtime Database's NamedNode (shrunk name com.google.firebase.database.snapshot.p).
package com.google.firebase.database.snapshot;

public final class p {
    public final c a;
    public final s b;

    public p(c key, s node) {
        a = key;
        b = node;
    }
}
