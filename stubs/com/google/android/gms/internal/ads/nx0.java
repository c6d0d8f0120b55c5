// Stand-in for the Google Mobile Ads internals (shrunk name): a source of default device signals.
package com.google.android.gms.internal.ads;

public abstract class nx0 {
    public abstract d7 zza();
}
