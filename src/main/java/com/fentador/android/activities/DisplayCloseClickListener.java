/*
 * Makes a click on the bound view act like the back button of DisplayActivity, running whatever
 * its onBackPressed does.
 */
package com.fentador.android.activities;

import android.view.View;

public final class DisplayCloseClickListener implements View.OnClickListener {
    public final DisplayActivity activity;

    public DisplayCloseClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
