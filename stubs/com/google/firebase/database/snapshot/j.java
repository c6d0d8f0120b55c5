// Stand-in for Firebase Realtime Database's children node (shrunk name
// com.google.firebase.database.snapshot.j): an immutable map of children; g is the empty node.
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class j implements s {
    public static final j g = new j(new LinkedHashMap<>());

    /**
     * Children iterate in insertion order here, unlike the library's node, which keeps them sorted
     * by key.
     */
    private final Map<c, s> children;

    private j(Map<c, s> children) {
        this.children = children;
    }

    @Override
    public boolean d0() {
        return false;
    }

    @Override
    public s m0(c key, s child) {
        Map<c, s> copy = new LinkedHashMap<>(children);
        if (child == null || child == g)
            copy.remove(key);
        else
            copy.put(key, child);
        return copy.isEmpty() ? g : new j(copy);
    }

    @Override
    public s F(com.google.firebase.database.core.f path) {
        s node = this;
        for (String key : path.toString().substring(1).split("/"))
            if (!key.isEmpty())
                node = node.U(new c(key));
        return node;
    }

    @Override
    public s U(c key) {
        s child = children.get(key);
        return child == null ? g : child;
    }

    @Override
    public s J(com.google.firebase.database.core.f path, s child) {
        if (path.isEmpty())
            return child;
        c first = new c(path.toString().substring(1).split("/")[0]);
        com.google.firebase.database.core.f rest = new com.google.firebase.database.core.f(path.toString().substring(1 + first.c.length()));
        return m0(first, U(first).J(rest, child));
    }

    @Override
    public Iterator<p> iterator() {
        List<p> entries = new ArrayList<>();
        for (Map.Entry<c, s> entry : children.entrySet())
            entries.add(new p(entry.getKey(), entry.getValue()));
        return entries.iterator();
    }
}
