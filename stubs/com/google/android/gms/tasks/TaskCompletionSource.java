// Stand-in for Play services' TaskCompletionSource: sets the result once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private boolean done;
    private T result;

    public boolean trySetResult(T value) {
        if (done)
            return false;
        result = value;
        done = true;
        return true;
    }
}
