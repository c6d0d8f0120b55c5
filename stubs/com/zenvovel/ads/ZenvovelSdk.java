// Stand-in for the Zenvovel ads SDK entry point: it keeps the app id, serves no ad.
package com.zenvovel.ads;

import android.content.Context;

public final class ZenvovelSdk {
    public static String appId;

    public static void initialize(Context context, String id) {
        appId = id;
    }
}
