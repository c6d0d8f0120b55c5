// Stand-in for a UMP SDK component made by a provider (shrunk name com.google.android.gms.internal.consent_sdk.b).
package com.google.android.gms.internal.consent_sdk;

public final class b {
}
