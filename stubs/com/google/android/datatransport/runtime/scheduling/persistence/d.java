// Stand-in for datatransport's event store (shrunk name
// com.google.android.datatransport.runtime.scheduling.persistence.d): holds no database here.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.io.Closeable;

public final class d implements Closeable {
    @Override
    public void close() {
    }
}
