/*
 * Click handler that writes 2 into the MainActivity's mode field and then calls applyMode. The
 * field is set first because applyMode receives only the activity.
 */
package com.fentador.android.activities;

import android.view.View;

public final class MainModeTwoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainModeTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mode = 2;
        MainActivity.applyMode(this.activity);
    }
}
