// Stand-in for Firebase Realtime Database's ChildKey (shrunk name com.google.firebase.database.snapshot.c).
package com.google.firebase.database.snapshot;

/**
 * Unlike the library's ChildKey, this stub is not comparable.
 */
public final class c {
    public final String c;

    public c(String key) {
        c = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && ((c) other).c.equals(c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        return c;
    }
}
