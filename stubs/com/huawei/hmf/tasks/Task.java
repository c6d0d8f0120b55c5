// Stand-in for Huawei HMS Core tasks (com.huawei.hmf.tasks), not served here. The result or the
// failure is handed to the listeners on the main looper, after the caller has registered them.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    /** Completes the task on the main looper with a result, or with an error when it is not null. */
    public Task(final TResult result, final Exception error) {
        // Listeners added after this runs are never called, unlike in HMS.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                for (OnSuccessListener<TResult> l : successListeners) l.onSuccess(result);
            } else {
                for (OnFailureListener l : failureListeners) l.onFailure(error);
            }
        });
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        successListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }
}
