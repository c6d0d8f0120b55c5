// Stand-in for the Google Mobile Ads internals (shrunk name): a dependency provider.
package com.google.android.gms.internal.ads;

public interface bk1 {
}
