/*
 * Holds an activity in an atomic reference that any thread can read; the constructor registers
 * lifecycle callbacks on the application and hands them this tracker.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTracker implements CurrentActivityProvider {
    public final AtomicReference<Activity> activityRef = new AtomicReference<>();

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new com.google.android.gms.internal.measurement.g1(this, 4));
    }
}
