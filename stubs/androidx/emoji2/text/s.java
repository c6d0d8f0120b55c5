// Stand-in for Play Core's Task, which the shrinker filed under androidx.emoji2.text.s: a result that
// completes once (lock d_3, complete c, result f, listener queue e_3); listeners run on their executor
// once it is complete.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class s {
    public final Object d_3 = new Object();
    public boolean c;
    public Object f;
    public final Object e_3 = new com.bumptech.glide.manager.r();
    private final List<Runnable> pending = new ArrayList<>();

    /** isSuccessful */
    public boolean h() {
        synchronized (d_3) {
            return c;
        }
    }

    /** getResult */
    public Object d() {
        synchronized (d_3) {
            return f;
        }
    }

    /** Completes the task with the result and runs the waiting listeners. */
    public void complete(Object result) {
        synchronized (d_3) {
            if (c)
                throw new IllegalStateException("Task is already complete");
            c = true;
            f = result;
        }
        ((com.bumptech.glide.manager.r) e_3).m(this);
    }

    /** addOnCompleteListener(executor, listener) */
    public s b(Executor executor, Object listener) {
        add(() -> executor.execute(() -> notify(listener)));
        return this;
    }

    /** addOnCompleteListener(listener), on the main thread */
    public s a(Object listener) {
        return b(com.google.android.play.core.tasks.e.a, listener);
    }

    /** Runs the listeners that wait for the task. */
    public void runPending() {
        List<Runnable> ready;
        synchronized (d_3) {
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : ready)
            task.run();
    }

    private void add(Runnable task) {
        boolean now;
        synchronized (d_3) {
            now = c;
            if (!now)
                pending.add(task);
        }
        if (now)
            task.run();
    }

    private void notify(Object listener) {
        if (listener instanceof com.google.android.play.core.tasks.a)
            ((com.google.android.play.core.tasks.a) listener).c(this);
    }
}
