// Stand-in for datatransport's SynchronizationGuard.CriticalSection (shrunk name
// com.google.android.datatransport.runtime.synchronization.b).
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    Object t();
}
