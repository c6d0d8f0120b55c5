// Stand-in for the Google Mobile Ads internals (shrunk name): the network state holder.
package com.google.android.gms.internal.ads;

public class j8 {
    public Object d;
}
