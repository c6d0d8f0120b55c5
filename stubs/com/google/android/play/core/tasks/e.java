// Stand-in for Play Core's TaskExecutors (shrunk name com.google.android.play.core.tasks.e): the main
// thread's (a).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class e {
    public static final com.google.android.gms.common.util.concurrent.a a =
            new com.google.android.gms.common.util.concurrent.a(new Handler(Looper.getMainLooper()));

    private e() {
    }
}
