// Stand-in for Firebase Realtime Database's Predicate (shrunk name com.google.firebase.database.core.utilities.h).
package com.google.firebase.database.core.utilities;

public interface h {
    boolean D(Object value);
}
