// Stand-in for the Google Mobile Ads internals (shrunk name): the uptime holder.
package com.google.android.gms.internal.ads;

public class p8 {
    public Object a;
}
