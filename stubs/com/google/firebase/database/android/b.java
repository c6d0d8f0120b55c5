// Stand-in for Firebase Realtime Database's Android auth token provider (shrunk name
// com.google.firebase.database.android.b): its variant (a) and the auth provider it holds (c, none here).
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

public final class b extends com.google.firebase.database.core.d0 {
    public final int a;
    public final AtomicReference<Object> c = new AtomicReference<>();

    public b(int variant) {
        a = variant;
    }
}
