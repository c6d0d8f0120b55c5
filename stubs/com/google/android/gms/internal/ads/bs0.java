// Stand-in for the Google Mobile Ads internals (shrunk name): a combined provider.
package com.google.android.gms.internal.ads;

public class bs0 implements bk1 {
    public bs0(bk1 a, bk1 b, bk1 c) {
    }
}
