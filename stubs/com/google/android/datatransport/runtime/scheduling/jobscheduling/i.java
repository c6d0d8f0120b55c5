// Stand-in for datatransport's work scheduler context (shrunk name
// com.google.android.datatransport.runtime.scheduling.jobscheduling.i): its event store (d).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class i {
    public Object d;
}
