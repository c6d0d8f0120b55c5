// Stand-in for the UMP SDK's consent store (shrunk name com.google.android.gms.internal.consent_sdk.h0):
// its preferences holder (a, with the preferences in b).
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

public final class h0 {
    public final i.Prefs a;

    public h0(SharedPreferences preferences) {
        a = new i.Prefs(preferences);
    }
}
