// Stand-in for datatransport's LogEventDropped.Reason (shrunk name
// com.google.android.datatransport.runtime.firebase.transport.c).
package com.google.android.datatransport.runtime.firebase.transport;

public enum c {
    INVALID_PAYLOD
}
