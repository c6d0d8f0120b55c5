// Stand-in for the Google Mobile Ads internals (shrunk name): device signals.
package com.google.android.gms.internal.ads;

public interface d7 {
    Object w0();

    int k0();

    Object h0();

    Object x0();
}
