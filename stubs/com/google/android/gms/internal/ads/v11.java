// Stand-in for the Google Mobile Ads internals (shrunk name): a media item part.
package com.google.android.gms.internal.ads;

public class v11 {
}
