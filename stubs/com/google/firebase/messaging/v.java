// Stand-in for a datatransport factory that the shrinker filed under com.google.firebase.messaging.v:
// keeps its five inputs.
package com.google.firebase.messaging;

public final class v implements javax.inject.a {
    final Object[] inputs;

    public v(Object a, Object b, Object c, Object d, int kind) {
        inputs = new Object[] {a, b, c, d, kind};
    }

    @Override
    public Object b() {
        return this;
    }
}
