// Stand-in for Firebase Realtime Database's ImmutableTree (shrunk name
// com.google.firebase.database.core.utilities.e): a value (c) and the subtrees by child key (d).
package com.google.firebase.database.core.utilities;

import java.util.Map;

public final class e {
    public final Object c;
    /** The entries (snapshot.c to e) of the subtrees. */
    public final Iterable d;

    public e(Object value, Map<com.google.firebase.database.snapshot.c, e> children) {
        c = value;
        // Entries follow the given map's order; the library sorts them by key.
        d = children.entrySet();
    }

    public boolean isEmpty() {
        return c == null && !d.iterator().hasNext();
    }
}
