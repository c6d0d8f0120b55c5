// Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener (shrunk name com.google.android.ump.c).
package com.google.android.ump;

public interface c {
    void a(com.google.android.gms.internal.consent_sdk.i form);
}
