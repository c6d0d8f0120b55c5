// Stand-in for the Google Mobile Ads internals (shrunk name): the signal collector callbacks.
package com.google.android.gms.internal.ads;

public class gx0 {
}
