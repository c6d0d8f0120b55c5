// Stand-in for the Solodroid ads SDK's GDPR helper that the shrinker filed as
// firebase.installations.a: there is no consent form to load.
package com.google.firebase.installations;

import android.app.Activity;

public class a {
    public final Activity a;

    public a(Activity activity) {
        a = activity;
    }

    /** Loads the consent form: there is none. */
    public void l(Activity activity) {
    }
}
