// Stand-in for Dynamite's VersionPolicy.IVersions (shrunk name com.google.android.gms.dynamite.b): no
// dynamite module is installed here, so every version is 0.
package com.google.android.gms.dynamite;

import android.content.Context;

public class b {
    /** The remote version of a module. */
    public int o(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    /** The local version of a module. */
    public int u(Context context, String moduleId) {
        return 0;
    }
}
