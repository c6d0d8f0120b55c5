package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the state of an Activity and notifies observers about state changes.
 */
public final class ActivityLifecycleTracker {

    public final com.google.android.gms.internal.measurement.g1 callbacks;
    public final AtomicReference<ActivityState> state;
    public final Activity activity;
    public final List<TimerObserver> observers;

    /**
     * Constructs an {@code ActivityLifecycleTracker} and registers it to observe the provided {@code activity}.
     *
     * @param tracker The source providing the current activity.
     * @param activity The {@link Activity} to track.
     */
    public ActivityLifecycleTracker(CurrentActivityProvider tracker, Activity activity) {
        this.activity = activity;
        Activity trackerActivity = ((ActivityTracker) tracker).activityRef.get();
        // Starts as RESUMED only if the tracked activity is the current one; otherwise the state
        // stays UNKNOWN until a lifecycle callback updates it.
        state = new AtomicReference<>(trackerActivity == activity ? ActivityState.RESUMED : ActivityState.UNKNOWN);
        observers = Collections.synchronizedList(new ArrayList<>());
        this.callbacks = new com.google.android.gms.internal.measurement.g1(this, 3);
        activity.getApplication().registerActivityLifecycleCallbacks(this.callbacks);
    }

    /**
     * Resuming restarts each timer with the delay it has left; pausing subtracts the elapsed time
     * and cancels pending posts.
     */
    public static void dispatchState(ActivityLifecycleTracker tracker) {
        // A copy, taken under the list's lock, so an observer added meanwhile cannot break the loop.
        for (TimerObserver observer : new ArrayList<>(tracker.observers)) {
            ActivityState state = tracker.state.get();
            if (state == ActivityState.RESUMED) {
                observer.timer.lastStartMillis.set(SystemClock.elapsedRealtime());
                observer.timer.schedule(observer.timer.remainingDelay.get());
            } else if (state == ActivityState.PAUSED) {
                // For example, with 30000 ms remaining and a pause 12000 ms after the last start,
                // 18000 ms remain.
                observer.timer.remainingDelay
                        .set(observer.timer.remainingDelay.get() - (SystemClock.elapsedRealtime() - observer.timer.lastStartMillis.get()));
                com.google.firebase.installations.a handler = observer.timer.handler;
                if (((Handler) handler.first).hasMessages(0)) {
                    ((Handler) handler.first).removeCallbacksAndMessages(null);
                }
            }
        }
    }
}
