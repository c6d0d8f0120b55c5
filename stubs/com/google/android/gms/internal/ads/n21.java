// Stand-in for the Google Mobile Ads internals (shrunk name): an empty media list.
package com.google.android.gms.internal.ads;

public class n21 {
    public static final Object g = new Object();
}
