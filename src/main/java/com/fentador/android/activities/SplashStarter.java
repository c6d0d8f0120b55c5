/*
 * Holds a SplashActivity and, when proceed is called, hands control to its goToMainAfterDelay.
 */
package com.fentador.android.activities;

public final class SplashStarter {
    public final SplashActivity activity;

    public SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }

    public final void proceed() {
        this.activity.goToMainAfterDelay();
    }
}
