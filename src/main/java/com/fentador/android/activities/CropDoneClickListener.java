/*
 * On each tap, starts a new ViewCaptureTask for the CropperActivity with argument 0; a new task is
 * built every time because an AsyncTask instance can run only once.
 */
package com.fentador.android.activities;

import android.view.View;

public final class CropDoneClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropDoneClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ViewCaptureTask(this.activity, 0).execute(new Void[0]);
    }
}
