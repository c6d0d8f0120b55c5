// Stand-in for the Google Mobile Ads internals (shrunk name): the parent component.
package com.google.android.gms.internal.ads;

public class bz {
    public bk1 f0;
    public bk1 g0;
    public bk1 h;
    public vj1 y_2;
    public ty e_3;
}
