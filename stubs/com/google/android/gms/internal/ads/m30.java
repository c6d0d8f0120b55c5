// Stand-in for the Google Mobile Ads internals (shrunk name): a component provider.
package com.google.android.gms.internal.ads;

public class m30 implements bk1 {
    public m30(vj1 a, bk1 b, bk1 c, bk1 d, bk1 e, ty f, int kind) {
    }
}
