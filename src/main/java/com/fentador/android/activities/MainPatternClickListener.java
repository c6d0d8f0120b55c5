package com.fentador.android.activities;

import android.view.View;

public final class MainPatternClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPatternClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // mode is stored before applyMode is called on the activity.
        this.activity.mode = 3;
        MainActivity.applyMode(this.activity);
    }
}
