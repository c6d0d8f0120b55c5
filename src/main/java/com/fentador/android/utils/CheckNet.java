package com.fentador.android.utils;

import android.app.Activity;

import com.fentador.android.activities.ViewCaptureTask;

/**
 * Checks the connection in the background; ViewCaptureTask shows or closes the "no internet"
 * dialog on the screen kept here.
 */
public final class CheckNet {
    public static Activity activity;

    public CheckNet(Activity activity) {
        CheckNet.activity = activity;
    }

    public void checkConnection() {
        new ViewCaptureTask(this).execute();
    }
}
