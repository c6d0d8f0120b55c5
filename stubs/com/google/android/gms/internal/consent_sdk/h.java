// Stand-in for the User Messaging Platform internals (shrunk name): the consent-form loaded listener.
package com.google.android.gms.internal.consent_sdk;

public interface h {
    void a(i form);
}
