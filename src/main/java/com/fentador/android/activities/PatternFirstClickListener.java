/*
 * Click handler that, on each tap, passes the activity's iBg view and the value 1 to a.flip. iBg
 * is read at click time, not at construction.
 */
package com.fentador.android.activities;

import android.view.View;

import com.google.android.gms.common.wrappers.a;

/**
 * Flips iBg vertically (1). PatternSecondClickListener is the same but passes 2.
 */
public final class PatternFirstClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternFirstClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.flip(activity.iBg, 1);
    }
}
