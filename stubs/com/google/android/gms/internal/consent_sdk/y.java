// Stand-in for the UMP SDK's platform checks (shrunk name com.google.android.gms.internal.consent_sdk.y):
// f tells whether the platform is Android O or later.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class y {
    private y() {
    }

    public static boolean f() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
