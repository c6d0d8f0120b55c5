// Stand-in for datatransport's SQLite event store (shrunk name
// com.google.android.datatransport.runtime.scheduling.persistence.k): no database here, so a critical
// section (A) has nothing to guard.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class k {
    public Object A(Object criticalSection) {
        return null;
    }
}
