// Stand-in for Firebase Realtime Database's ChildrenNode.ChildVisitor, which the shrinker filed under
// com.google.android.gms.internal.ads.j61: visits each child of a node.
package com.google.android.gms.internal.ads;

public abstract class j61 {
    public abstract void b0(com.google.firebase.database.snapshot.c key, com.google.firebase.database.snapshot.s child);
}
