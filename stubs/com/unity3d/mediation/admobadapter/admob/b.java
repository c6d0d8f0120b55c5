// Stand-in for the mediation SDK's AdMob adapter library (a separate artifact): the AdMob ad
// request built from the line item's parameters and consent.
package com.unity3d.mediation.admobadapter.admob;

import com.bumptech.glide.load.engine.c0;

public final class b {
    public final c0 params;

    public b(c0 params) {
        this.params = params;
    }
}
