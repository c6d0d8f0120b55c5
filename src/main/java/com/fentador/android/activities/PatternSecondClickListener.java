/*
 * Click handler that, on each tap, passes the activity's iBg view and the value 2 to a.flip. iBg
 * is read at click time, not at construction.
 */
package com.fentador.android.activities;

import android.view.View;

import com.google.android.gms.common.wrappers.a;

/**
 * Flips iBg horizontally (2). PatternFirstClickListener is the same but passes 1.
 */
public final class PatternSecondClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternSecondClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.flip(activity.iBg, 2);
    }
}
