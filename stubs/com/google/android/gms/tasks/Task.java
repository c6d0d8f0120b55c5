// Stand-in for the Play services task: a result that completes once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception failure;
    private final List<Runnable> failureCallbacks = new ArrayList<>();
    private final List<Runnable> continuations = new ArrayList<>();

    synchronized void finish(T value, Exception error) {
        complete = true;
        result = value;
        failure = error;
        if (error != null) {
            for (Runnable callback : failureCallbacks) {
                callback.run();
            }
        }
        failureCallbacks.clear();
        for (Runnable continuation : continuations) {
            continuation.run();
        }
        continuations.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    /**
     * Unlike Play services, whose getResult throws IllegalStateException before completion and
     * RuntimeExecutionException after a failure, this stub returns null while incomplete and wraps
     * a failure in IllegalStateException.
     */
    public synchronized T getResult() {
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public synchronized Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        Runnable callback = () -> executor.execute(() -> listener.onFailure(failure));
        if (!complete) {
            failureCallbacks.add(callback);
        } else if (failure != null) {
            callback.run();
        }
        return this;
    }

    /** Runs the continuation on the executor once this task is complete; its result completes the next task. */
    public synchronized <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        Runnable run = () -> executor.execute(() -> {
            try {
                next.finish(continuation.then(this), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        if (complete) {
            run.run();
        } else {
            continuations.add(run);
        }
        return next;
    }
}
