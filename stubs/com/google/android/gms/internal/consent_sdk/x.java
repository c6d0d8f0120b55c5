// Stand-in for the UMP SDK's executors (shrunk name com.google.android.gms.internal.consent_sdk.x): the
// main-thread handler (a) and executor (b).
package com.google.android.gms.internal.consent_sdk;

public final class x {
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    public static final w b = new w();

    private x() {
    }
}
