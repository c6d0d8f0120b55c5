// Stand-in for Firebase's Component (the tree's com.google.firebase.components.b is another class): its
// name (a), provided interfaces (b), dependencies (c), instantiation (d), type (e), factory (f) and
// published events (g).
package com.google.firebase.components;

import java.util.Set;

public final class Component<T> {
    public final String a;
    public final Set<Object> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final Object f;
    public final Set<Object> g;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation, int type, Object factory, Set<Object> publishedEvents) {
        a = name;
        b = providedInterfaces;
        c = dependencies;
        d = instantiation;
        e = type;
        f = factory;
        g = publishedEvents;
    }
}
