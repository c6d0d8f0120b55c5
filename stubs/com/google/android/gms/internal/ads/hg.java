// Stand-in for the Google Mobile Ads internals (shrunk name): media request settings.
package com.google.android.gms.internal.ads;

public class hg {
    public static final hg a = new hg();
}
