// Stand-in for the Google Mobile Ads internals (shrunk name): an executor provider.
package com.google.android.gms.internal.ads;

public class ty {
}
