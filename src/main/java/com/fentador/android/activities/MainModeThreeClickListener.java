/*
 * Click handler that writes 3 into the MainActivity's mode field and then calls applyMode. The
 * field is set first because applyMode receives only the activity.
 */
package com.fentador.android.activities;

import android.view.View;

public final class MainModeThreeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeThreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mode = 3;
        MainActivity.applyMode(this.activity);
    }
}
