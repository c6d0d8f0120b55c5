// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor (shrunk name
// com.google.firebase.database.core.utilities.d): visits a value at a path with an accumulator.
package com.google.firebase.database.core.utilities;

public interface d {
    Object d(com.google.firebase.database.core.f path, Object value, Object accumulator);
}
