/*
 * Click handler that sends a tap on its view to PatternActivity's onBackPressed, the same method
 * the back key reaches.
 */
package com.fentador.android.activities;

import android.view.View;

public final class PatternBackClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBackClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
