// Stand-in for a provider of the UMP SDK (shrunk name com.google.android.gms.internal.consent_sdk.b0).
package com.google.android.gms.internal.consent_sdk;

public interface b0 {
    Object zzb();
}
