// Stand-in for Firebase Realtime Database's CompoundWrite (shrunk name com.google.firebase.database.core.a):
// nodes written at paths, as a tree (c_3).
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.j;
import com.google.firebase.database.snapshot.s;

import java.util.Collections;
import java.util.Map;

public final class a {
    public final com.google.firebase.database.core.utilities.e c_3;

    public a(com.google.firebase.database.core.utilities.e tree) {
        c_3 = tree;
    }

    public boolean isEmpty() {
        return c_3.isEmpty();
    }

    /** childCompoundWrite: the writes below the path. */
    public a g(f path) {
        com.google.firebase.database.core.utilities.e tree = c_3;
        for (String key : path.keys) {
            com.google.firebase.database.core.utilities.e child = null;
            for (Object item : tree.d) {
                Map.Entry entry = (Map.Entry) item;
                if (((com.google.firebase.database.snapshot.c) entry.getKey()).c.equals(key))
                    child = (com.google.firebase.database.core.utilities.e) entry.getValue();
            }
            // A write above the path is not narrowed to its child here, unlike Firebase's
            // CompoundWrite, which returns that child's node.
            if (child == null)
                return new a(new com.google.firebase.database.core.utilities.e(null, Collections.emptyMap()));
            tree = child;
        }
        return new a(tree);
    }

    /** apply: the node as these writes leave it. */
    public s e(s node) {
        if (c_3.c != null)
            return (s) c_3.c;
        for (Object item : c_3.d) {
            Map.Entry entry = (Map.Entry) item;
            com.google.firebase.database.snapshot.c key = (com.google.firebase.database.snapshot.c) entry.getKey();
            node = node.m0(key, new a((com.google.firebase.database.core.utilities.e) entry.getValue()).e(node.U(key)));
        }
        return node;
    }

    /** The empty node with these writes and one more (node at path) applied. */
    public s b(f path, s node) {
        return e(j.g).J(path, node);
    }

    /** The node written at or above the path, or null. */
    public s i(f path) {
        a below = g(path);
        return below.c_3.c == null ? null : (s) below.c_3.c;
    }
}
