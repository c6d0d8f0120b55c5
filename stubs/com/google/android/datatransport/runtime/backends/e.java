// Stand-in for datatransport's backend factories (shrunk name
// com.google.android.datatransport.runtime.backends.e): kind 0 the creation-context factory, kind 1 its
// provider; each keeps its inputs.
package com.google.android.datatransport.runtime.backends;

public final class e implements javax.inject.a {
    final Object a;
    final Object b;
    final Object c;
    final int kind;

    public e(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return this;
    }
}
