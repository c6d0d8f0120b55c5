// Stand-in for Firebase Realtime Database's core Context (the database config, shrunk name
// com.google.firebase.database.core.d): frozen once (i, d()), then runs the repo's work on its run loop
// (e), here the main thread, where the app's listeners are called too.
package com.google.firebase.database.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d {
    public boolean i;
    public RunLoop e;
    final Context context;

    public d(Context context) {
        this.context = context;
    }

    /** Freezes the config: makes its services. */
    public void d() {
        // The library runs this work on a thread of its own.
        e = new RunLoop(new Handler(Looper.getMainLooper())::post);
    }

    /** The run loop: its executor (a). */
    public static final class RunLoop {
        public final Executor a;

        RunLoop(Executor executor) {
            a = executor;
        }
    }
}
