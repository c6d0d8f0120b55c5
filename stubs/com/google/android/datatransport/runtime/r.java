// Stand-in for datatransport's factories with six inputs (shrunk name com.google.android.datatransport.runtime.r):
// kind 2 makes the event store, kinds 0 and 1 (runtime and scheduler) keep their inputs.
package com.google.android.datatransport.runtime;

public final class r implements javax.inject.a {
    final Object[] inputs;
    final int kind;

    public r(Object a, Object b, Object c, Object d, Object e, int kind) {
        inputs = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kind == 2 ? new com.google.android.datatransport.runtime.scheduling.persistence.d() : this;
    }
}
