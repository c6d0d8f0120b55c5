// Stand-in for datatransport's Uploader (shrunk name
// com.google.android.datatransport.runtime.scheduling.jobscheduling.h): its event store (c_3) and its
// client-health store (i).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class h {
    public Object c_3;
    public Object i;
}
