package com.google.firebase.installations;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the mediation SDK's worker threads "unity-mediation-thread-N" (the ANR dump looks for them). */
public final class d implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // Numbering starts at 1, and the atomic counter keeps names distinct when workers are
        // created concurrently.
        Thread thread = new Thread(runnable, "unity-mediation-thread-" + count.incrementAndGet());
        // Daemon threads never keep the process alive once other work ends.
        thread.setDaemon(true);
        return thread;
    }
}
