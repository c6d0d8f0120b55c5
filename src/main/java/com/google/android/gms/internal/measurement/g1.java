package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.unity3d.mediation.ActivityTracker;

/** Activity lifecycle callbacks of the mediation SDK. Kind 4 keeps ActivityTracker's current activity. */
public final class g1 implements Application.ActivityLifecycleCallbacks {
    public final Object a;
    public final int b;

    public g1(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ((ActivityTracker) a).activityRef.set(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ((ActivityTracker) a).activityRef.set(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ((ActivityTracker) a).activityRef.compareAndSet(activity, null);
    }
}
