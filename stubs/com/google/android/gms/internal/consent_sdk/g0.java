// Stand-in for the User Messaging Platform internals (shrunk name): a consent-form error.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

public class g0 {
    public final int code;
    public final String message;

    public g0(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Reports the form error. */
    public void a() {
        Log.w("UserMessagingPlatform", "Form error " + code + ": " + message);
    }
}
