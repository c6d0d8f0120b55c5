/*
 * Forwards activity lifecycle events to one of two targets chosen by kind. With kind 3 the target
 * is an ActivityLifecycleTracker: resumed, paused and destroyed events of its own activity are
 * stored in its state and dispatched, and those of other activities are dropped. Any other kind
 * treats the target as an ActivityTracker whose reference follows the most recently created or
 * resumed activity and is cleared when that same activity is destroyed.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.unity3d.mediation.ActivityLifecycleTracker;
import com.unity3d.mediation.ActivityState;
import com.unity3d.mediation.ActivityTracker;

/**
 * Activity lifecycle callbacks of the mediation SDK. Kind 4 keeps ActivityTracker's current activity;
 * kind 3 keeps an ActivityLifecycleTracker's activity state and passes it on to its timers.
 */
public final class g1 implements Application.ActivityLifecycleCallbacks {
    public final Object target;
    public final int kind;

    public g1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Kind 3 ignores creation; it only follows state changes of the activity the tracker
        // already holds.
        if (kind == 3) {
            return;
        }
        ((ActivityTracker) target).activityRef.set(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // track returns true for kind 3 whether or not the activity matched, so the tracker path
        // never reaches the ActivityTracker cast.
        if (track(activity, ActivityState.RESUMED)) {
            return;
        }
        ((ActivityTracker) target).activityRef.set(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        track(activity, ActivityState.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // For other kinds, compareAndSet clears the reference only while it still points at this
        // activity, so destroying an older activity after a newer one resumed keeps the newer one.
        if (track(activity, ActivityState.DESTROYED)) {
            return;
        }
        ((ActivityTracker) target).activityRef.compareAndSet(activity, null);
    }

    /** Kind 3: records the state when it is the tracked activity's; other kinds return false. */
    private boolean track(Activity activity, ActivityState state) {
        if (kind != 3) {
            return false;
        }
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
        // Identity comparison, so only the exact tracked instance updates the state.
        if (activity == tracker.activity) {
            tracker.state.set(state);
            ActivityLifecycleTracker.dispatchState(tracker);
        }
        // True means the event belonged to kind 3, even if it was ignored.
        return true;
    }
}
