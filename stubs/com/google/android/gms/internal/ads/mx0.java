// Stand-in for the Google Mobile Ads internals (shrunk name): a default device signal source.
package com.google.android.gms.internal.ads;

public class mx0 extends nx0 {
    /** No device signals are collected here. */
    @Override
    public d7 zza() {
        return null;
    }
}
