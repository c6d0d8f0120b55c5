// Stand-in for Firebase Realtime Database's CacheNode, which the shrinker filed under
// com.google.bumptech.glide.manager.a: its node (a) and whether a child is complete (b).
package com.bumptech.glide.manager;

public final class a {
    final com.google.firebase.database.snapshot.s node;
    final boolean complete;

    public a(com.google.firebase.database.snapshot.s node, boolean complete) {
        this.node = node;
        this.complete = complete;
    }

    public com.google.firebase.database.snapshot.s a() {
        return node;
    }

    public boolean b(com.google.firebase.database.snapshot.c key) {
        return complete;
    }
}
