/*
 * Observer entry through which dispatchState reaches one ResumeDelayTimer.
 */
package com.unity3d.mediation;

public final class TimerObserver {

    public final ResumeDelayTimer timer;

    public TimerObserver(ResumeDelayTimer delayTimer) {
        this.timer = delayTimer;
    }
}
