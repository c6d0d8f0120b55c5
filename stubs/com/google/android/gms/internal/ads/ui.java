// Stand-in for the Google Mobile Ads internals (shrunk name): a media item.
package com.google.android.gms.internal.ads;

public class ui {
    public final String a;
    public final y7 b;
    public final fe c;
    public final ob d;
    public final zl e;
    public final hg f;

    public ui(String a, y7 b, fe c, ob d, zl e, hg f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
