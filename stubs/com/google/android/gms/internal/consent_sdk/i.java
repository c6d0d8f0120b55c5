// Stand-in for the User Messaging Platform internals (shrunk name): the consent form: its pending listeners and preferences.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class i {
    public final AtomicReference<Object> i = new AtomicReference<>();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final Prefs c;
    /** The application (a), the activity it shows over (b.a), its view (g), dialog (f), shown flag (h) and
     *  lifecycle callbacks (k). */
    public Application a;
    public final Host b = new Host();
    public FormView g;
    public Dialog f;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<Object> k = new AtomicReference<>();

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

    public static class Host {
        public android.app.Activity a;
    }

    /** The form's web view: a tells it an event. */
    public static class FormView extends View {
        public FormView(Context context) {
            super(context);
        }

        public void a(String event, String arguments) {
        }
    }
}
