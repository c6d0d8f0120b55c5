// Stand-in for the Google Mobile Ads internals (shrunk name): a media builder part.
package com.google.android.gms.internal.ads;

public class o0 {
}
