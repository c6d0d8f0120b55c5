// Stand-in for the Google Mobile Ads internals (shrunk name): a derived provider.
package com.google.android.gms.internal.ads;

public class tq0 implements bk1 {
    public tq0(bk1 a, int kind) {
    }
}
