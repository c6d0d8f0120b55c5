// Stand-in for the Google Mobile Ads internals (shrunk name): the signal collector settings.
package com.google.android.gms.internal.ads;

public class hx0 {
    public Object a;
    public Boolean b;
    public Object c;
}
