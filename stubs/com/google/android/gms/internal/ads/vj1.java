// Stand-in for the Google Mobile Ads internals (shrunk name): a provider of one instance.
package com.google.android.gms.internal.ads;

public class vj1 implements bk1 {
    public final Object a;

    private vj1(Object instance) {
        a = instance;
    }

    public static vj1 a(Object instance) {
        return new vj1(instance);
    }
}
