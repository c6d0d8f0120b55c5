// Stand-in for the User Messaging Platform internals (shrunk name): a consent-form action handler.
package com.google.android.gms.internal.consent_sdk;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface e0 {
    boolean h(String action, JSONObject args);

    Executor zza();
}
