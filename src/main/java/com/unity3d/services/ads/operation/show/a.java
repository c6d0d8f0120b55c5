/*
 * A Runnable for the splash screen's delayed start. When run, it opens MainActivity and closes the
 * splash activity. It reads the activity from the starter only when it runs, not when it is
 * created.
 */
package com.unity3d.services.ads.operation.show;

import android.content.Intent;

import com.fentador.android.activities.MainActivity;
import com.fentador.android.activities.SplashActivity;
import com.fentador.android.activities.SplashStarter;

/**
 * The splash's delayed start (kind 4): opens the main screen and closes the splash.
 */
public final class a implements Runnable {
    public final int kind;
    public final SplashStarter starter;

    public a(SplashStarter starter, int kind) {
        this.kind = kind;
        this.starter = starter;
    }

    @Override
    public final void run() {
        // The activity is read at run time, so it is the one the starter holds when the delay
        // ends.
        SplashActivity activity = this.starter.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after starting MainActivity removes the splash from the back stack, so Back
        // from the main screen does not return to it.
        activity.finish();
    }
}
