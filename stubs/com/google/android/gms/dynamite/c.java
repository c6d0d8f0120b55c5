// Stand-in for Dynamite's VersionPolicy (shrunk name com.google.android.gms.dynamite.c).
package com.google.android.gms.dynamite;

import android.content.Context;

public interface c {
    com.bumptech.glide.load.engine.cache.h v(Context context, String moduleId, b versions);
}
