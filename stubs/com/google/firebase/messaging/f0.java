// Stand-in for Firebase Messaging's service intent work (shrunk name com.google.firebase.messaging.f0):
// the intent (a) and its completion (b).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f0 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public f0(Intent intent) {
        a = intent;
    }
}
