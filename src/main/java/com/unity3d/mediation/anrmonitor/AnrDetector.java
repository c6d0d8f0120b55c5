package com.unity3d.mediation.anrmonitor;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the main thread from a background thread: every second it posts a tick to the main
 * looper; a tick still pending after five seconds is an ANR.
 */
public final class AnrDetector {
    public static final long TICK_MILLIS = 1000L;
    public static final long ANR_MILLIS = 5000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Thread watcher;

    /**
     * A second start while a watcher is running does nothing.
     */
    public synchronized void start(final Runnable onAnr) {
        if (watcher != null) {
            return;
        }
        watcher = new Thread(() -> {
            // The loop ends once stop clears watcher or a restart replaces it, so an old thread
            // cannot keep looping.
            while (watcher == Thread.currentThread()) {
                // Each round uses a fresh flag, which the main thread sets when it runs the posted
                // tick.
                final boolean[] ticked = {false};
                mainHandler.post(() -> ticked[0] = true);
                try {
                    long waited = 0;
                    // Checks once a second. A tick that runs within 5000 ms counts as answered.
                    while (!ticked[0] && waited < ANR_MILLIS) {
                        Thread.sleep(TICK_MILLIS);
                        waited += TICK_MILLIS;
                    }
                } catch (InterruptedException e) {
                    return;
                }
                // onAnr runs on the watcher thread, once per stalled round, and then a new tick is
                // posted.
                if (!ticked[0]) {
                    onAnr.run();
                }
            }
        }, "unity-mediation-anr-watchdog");
        // As a daemon, the watchdog never keeps the process alive.
        watcher.setDaemon(true);
        watcher.start();
    }

    public synchronized void stop() {
        Thread thread = watcher;
        // Cleared before the interrupt so that the loop condition also ends the thread.
        watcher = null;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
