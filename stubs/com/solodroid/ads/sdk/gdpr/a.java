// Stand-in for the Solodroid ads SDK's consent-form callback: it reloads the consent form for the
// activity once the user answered.
package com.solodroid.ads.sdk.gdpr;

import android.app.Activity;

public class a {
    public final com.google.firebase.installations.a a;
    public final Activity b;

    public a(com.google.firebase.installations.a gdpr, Activity activity) {
        a = gdpr;
        b = activity;
    }
}
