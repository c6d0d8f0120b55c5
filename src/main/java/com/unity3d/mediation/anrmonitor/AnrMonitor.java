/*
 * Ties the ANR watchdog to the app lifecycle: the detector is started on each lifecycle onStart
 * and stopped on onStop, and every ANR it finds is passed to the reporter's reportAnr.
 */
package com.unity3d.mediation.anrmonitor;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.unity3d.mediation.reporting.AnrReporter;

/** Runs the ANR detector while the app is in the foreground and reports each ANR. */
public final class AnrMonitor implements DefaultLifecycleObserver {
    public final AnrDetector detector;
    public final AnrReporter reporter;

    public AnrMonitor(AnrDetector detector, AnrReporter reporter) {
        this.detector = detector;
        this.reporter = reporter;
    }

    public void start() {
        // AnrDetector.start returns at once while a watcher thread is running, so a repeated
        // onStart does not add a second watchdog.
        detector.start(reporter::reportAnr);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        detector.stop();
    }
}
