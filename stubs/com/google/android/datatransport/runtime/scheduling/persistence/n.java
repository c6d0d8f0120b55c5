// Stand-in for datatransport's EventStoreConfig as shrunk
// (com.google.android.datatransport.runtime.scheduling.persistence.n): f is the default one.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class n {
    public static final n f = new n();
}
