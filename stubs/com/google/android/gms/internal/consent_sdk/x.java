// Stand-in for the UMP SDK's executors (shrunk name com.google.android.gms.internal.consent_sdk.x): the
// main-thread one (b).
package com.google.android.gms.internal.consent_sdk;

public final class x {
    public static final w b = new w();

    private x() {
    }
}
