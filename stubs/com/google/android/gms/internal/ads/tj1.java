// Stand-in for the Google Mobile Ads internals (shrunk name): a caching provider.
package com.google.android.gms.internal.ads;

public class tj1 implements bk1 {
    public final bk1 a;

    private tj1(bk1 delegate) {
        a = delegate;
    }

    public static bk1 b(bk1 delegate) {
        return delegate instanceof tj1 ? delegate : new tj1(delegate);
    }
}
