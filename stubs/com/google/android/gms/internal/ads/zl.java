// Stand-in for the Google Mobile Ads internals (shrunk name): media metadata.
package com.google.android.gms.internal.ads;

public class zl {
    public static final zl y = new zl();
}
