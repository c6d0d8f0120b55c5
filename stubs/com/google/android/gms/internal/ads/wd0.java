// Stand-in for the Google Mobile Ads internals (shrunk name): a platform provider.
package com.google.android.gms.internal.ads;

public class wd0 {
}
