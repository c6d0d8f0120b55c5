// Stand-in for a serial executor that the shrinker filed under androidx.work.impl.utils.taskexecutor.b:
// runs tasks on the executor it wraps (kind 1: datatransport's safe-logging executor).
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public final class b implements Executor {
    final Executor executor;
    final int kind;

    public b(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
