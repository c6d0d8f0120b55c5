// Stand-in for a shrunk merged class: a User Messaging Platform consent action handler.
package androidx.appcompat.app;

import com.google.android.gms.internal.consent_sdk.e0;

public abstract class e implements e0 {
}
