package com.fentador.android.activities;

import android.view.View;

import com.google.android.gms.common.wrappers.a;

/**
 * Flips iBg horizontally (2). PatternFlipVerticalListener is the same but passes 1.
 */
public final class PatternFlipHorizontalListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternFlipHorizontalListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.flip(activity.iBg, 2);
    }
}
