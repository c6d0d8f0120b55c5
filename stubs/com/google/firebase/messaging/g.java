// Stand-in for Firebase Messaging's executors (shrunk name com.google.firebase.messaging.g): kind 2 runs a
// task at once on the calling thread.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class g implements Executor {
    final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
