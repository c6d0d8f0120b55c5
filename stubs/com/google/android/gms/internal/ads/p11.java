// Stand-in for Firebase Realtime Database's ValueProvider, which the shrinker filed under
// com.google.android.gms.internal.ads.p11: the existing value of a child.
package com.google.android.gms.internal.ads;

public final class p11 {
    final com.google.firebase.database.snapshot.s node;

    public p11(com.google.firebase.database.snapshot.s node) {
        this.node = node;
    }

    public com.google.firebase.database.snapshot.s c(com.google.firebase.database.snapshot.c key) {
        return node.U(key);
    }
}
