// Stand-in for Firebase Realtime Database's Node (shrunk name com.google.firebase.database.snapshot.s):
// a value, or children by key (iterated as p).
package com.google.firebase.database.snapshot;

public interface s extends Iterable<p> {
    /** isLeafNode */
    boolean d0();

    /** updateImmediateChild */
    s m0(c key, s child);

    /** getChild */
    s F(com.google.firebase.database.core.f path);

    /** getImmediateChild */
    s U(c key);

    /** updateChild */
    s J(com.google.firebase.database.core.f path, s child);
}
