/*
 * Delays a banner reload so that only time spent resumed counts. The constructor adds this timer's
 * observer to the tracker's list, which lets ActivityLifecycleTracker.dispatchState shrink
 * remainingDelay on pause and reschedule on resume. schedule records the start and the delay, and
 * posts the task only while the tracker reports RESUMED. For example, 30000 ms with a pause after
 * 10000 leaves 20000, which is posted on resume.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ResumeDelayTimer {

    public final Runnable task;
    public final TimerObserver observer;
    public final ActivityLifecycleTracker owner;
    public final com.google.firebase.installations.a handler;
    public final AtomicLong lastStartMillis = new AtomicLong(-1L);
    public final AtomicLong remainingDelay = new AtomicLong(-1L);

    public ResumeDelayTimer(ActivityLifecycleTracker activityLifecycleTracker, BannerAdReloadTask adReloadTask) {
        this.task = adReloadTask;
        this.observer = new TimerObserver(this);
        this.owner = activityLifecycleTracker;
        List<TimerObserver> observerList = this.owner.observers;
        if (!observerList.contains(this.observer)) {
            observerList.add(this.observer);
        }

        this.handler = new com.google.firebase.installations.a(7);
    }

    public final synchronized void schedule(long delayMillis) {
        lastStartMillis.set(SystemClock.elapsedRealtime());
        remainingDelay.set(delayMillis);
        if (this.owner.state.get() == ActivityState.RESUMED && delayMillis >= 0L) {
            com.google.firebase.installations.a handler = this.handler;
            // Pending posts are cleared first, so a reschedule does not queue a second reload.
            if (((Handler) handler.first).hasMessages(0)) {
                ((Handler) handler.first).removeCallbacksAndMessages(null);
            }

            ((Handler) handler.first).postDelayed(task, delayMillis);
        }
    }
}
