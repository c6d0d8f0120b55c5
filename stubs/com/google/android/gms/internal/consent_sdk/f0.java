// Stand-in for the User Messaging Platform internals (shrunk name): the consent action dispatcher.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public class f0 {
    public final Executor a;

    public f0(Executor executor) {
        a = executor;
    }
}
