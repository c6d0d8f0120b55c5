// Stand-in for Firebase Realtime Database's Path (shrunk name com.google.firebase.database.core.f): the
// keys from the root to a location.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class f {
    /** The root. */
    public static final f f = new f("");

    final String[] keys;

    public f(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/"))
            if (!part.isEmpty())
                parts.add(part);
        keys = parts.toArray(new String[0]);
    }

    public f(com.google.firebase.database.snapshot.c key) {
        this(new String[] {key.c});
    }

    private f(String[] keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    /** child(Path) */
    public f e(f child) {
        String[] all = Arrays.copyOf(keys, keys.length + child.keys.length);
        System.arraycopy(child.keys, 0, all, keys.length, child.keys.length);
        return new f(all);
    }

    /** child(ChildKey) */
    public f f(com.google.firebase.database.snapshot.c key) {
        return e(new f(key));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && Arrays.equals(keys, ((f) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }

    @Override
    public String toString() {
        return keys.length == 0 ? "/" : "/" + String.join("/", keys);
    }
}
