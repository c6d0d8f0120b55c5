/*
 * Posts each task to a Handler on the main looper, so tasks run later on the main thread in the
 * order they were posted.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

/**
 * Executes the task in main thread
 */
public final class MainThreadExecutor implements TaskExecutor {

    public final Handler mainHandler;

    public MainThreadExecutor() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void post(Runnable task) {
        this.mainHandler.post(task);
    }
}
