// Stand-in for datatransport's clocks as shrunk (com.google.android.datatransport.runtime.time.b): kind 1
// the wall clock (b gives the time in milliseconds).
package com.google.android.datatransport.runtime.time;

public final class b implements javax.inject.a {
    final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return System.currentTimeMillis();
    }
}
