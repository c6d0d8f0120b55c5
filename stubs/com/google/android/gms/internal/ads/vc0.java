// Stand-in for the Google Mobile Ads internals (shrunk name): a component provider.
package com.google.android.gms.internal.ads;

public class vc0 implements bk1 {
    public vc0(bk1 a, bk1 b, vj1 c, bk1 d, bk1 e, wd0 f, ty g, int kind) {
    }
}
