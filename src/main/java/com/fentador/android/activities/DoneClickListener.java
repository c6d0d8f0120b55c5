/*
 * Click handler that starts a new SaveBitmapTask for the AdjustActivity; the task's constructor
 * renders on the calling thread, which here is the UI thread.
 */
package com.fentador.android.activities;

import android.view.View;

public final class DoneClickListener implements View.OnClickListener {
    public final AdjustActivity activity;

    public DoneClickListener(AdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new SaveBitmapTask(this.activity).execute(new Void[0]);
    }
}
