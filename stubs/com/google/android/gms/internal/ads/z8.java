// Stand-in for the Google Mobile Ads internals (shrunk name): view timing stats.
package com.google.android.gms.internal.ads;

public class z8 {
    public long a;
    public long b;
    public long c;
    public boolean d;
}
