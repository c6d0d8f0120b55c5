// Stand-in for the User Messaging Platform internals (shrunk name): the context that starts the form activities.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.ContextWrapper;

public class p extends ContextWrapper {
    public p(Context base) {
        super(base);
    }
}
