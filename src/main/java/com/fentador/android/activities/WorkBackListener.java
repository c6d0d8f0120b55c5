/*
 * Makes a click do what WorkActivity.onBackPressed does, as if the back button had been pressed.
 */
package com.fentador.android.activities;

import android.view.View;

public final class WorkBackListener implements View.OnClickListener {
    public final WorkActivity activity;

    public WorkBackListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
