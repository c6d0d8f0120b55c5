// Stand-in for the User Messaging Platform internals (shrunk name): the consent form: its pending listeners and preferences.
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class i {
    public final AtomicReference<Object> i = new AtomicReference<>();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final Prefs c;

    public i(SharedPreferences preferences) {
        c = new Prefs(preferences);
    }

    /** Closes the form. */
    public void a() {
    }

    public static class Prefs {
        public final SharedPreferences b;

        public Prefs(SharedPreferences preferences) {
            b = preferences;
        }
    }
}
