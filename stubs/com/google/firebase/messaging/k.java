// Stand-in for Firebase Messaging's service binding (shrunk name com.google.firebase.messaging.k): no
// messaging service exists here, so a bind (a) answers -1.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k {
    /** The lock of the binding. */
    public static final Object c = new Object();

    private k() {
    }

    public static Task<Object> a(Context context, Intent intent) {
        return Tasks.forResult((Object) (-1));
    }
}
