// Stand-in for the Google Mobile Ads internals (shrunk name): media clipping settings.
package com.google.android.gms.internal.ads;

public class y7 {
    public final int a;

    public y7(int a) {
        this.a = a;
    }
}
