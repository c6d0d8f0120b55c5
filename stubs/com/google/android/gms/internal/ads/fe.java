// Stand-in for the Google Mobile Ads internals (shrunk name): a media item source.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public class fe {
    public final Uri a;
    public final List b;
    public final v11 c;

    public fe(Uri uri, List streamKeys, v11 extra) {
        a = uri;
        b = streamKeys;
        c = extra;
    }
}
