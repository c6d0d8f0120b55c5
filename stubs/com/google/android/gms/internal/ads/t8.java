// Stand-in for the Google Mobile Ads internals (shrunk name): timing counters.
package com.google.android.gms.internal.ads;

public class t8 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
