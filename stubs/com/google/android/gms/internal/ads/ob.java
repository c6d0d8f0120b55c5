// Stand-in for the Google Mobile Ads internals (shrunk name): media live settings.
package com.google.android.gms.internal.ads;

public class ob {
}
