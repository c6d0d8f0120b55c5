// Stand-in for shrunk library statics filed as org.chromium...util.a: the Solodroid app-open ad
// slots, and Material's theme color-state-list reader.
package org.chromium.support_lib_boundary.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

import com.applovin.mediation.ads.MaxAppOpenAd;

public final class a {
    public static boolean h;
    public static com.google.android.gms.ads.appopen.AppOpenAd e;
    public static MaxAppOpenAd f;
    public static com.zenvovel.ads.appopen.AppOpenAd g_3;

    /** Material's color state list at index of the styled attributes. */
    public static ColorStateList g(Context context, TypedArray array, int index) {
        return MaterialResources.getColorStateList(context, array, index);
    }
}
